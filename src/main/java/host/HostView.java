/*
 * Plain View that meets PointerView through View's own setPointerIcon method.
 */
package host;

import android.content.Context;
import android.view.View;

import pointer.PointerView;

public class HostView extends View implements PointerView {
    public HostView(Context context) {
        super(context);
    }
}
