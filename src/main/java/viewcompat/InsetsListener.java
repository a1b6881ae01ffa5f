/*
 * Callback that takes an insets snapshot for a view and returns one.
 */
package viewcompat;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
