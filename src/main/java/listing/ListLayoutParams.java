package listing;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * Margins plus insets. The insets rect is final, so update it in place.
 */
public class ListLayoutParams extends ViewGroup.MarginLayoutParams {
    // The decoration insets around the child.
    public final Rect insets = new Rect();

    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
