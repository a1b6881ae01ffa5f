/*
 * Contract for a view whose pointer icon can be set.
 */
package pointer;

import android.view.PointerIcon;

public interface PointerView {
    void setPointerIcon(PointerIcon icon);
}
