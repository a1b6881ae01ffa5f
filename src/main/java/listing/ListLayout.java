/*
 * View group that records its laid-out height and reports its bottom padding as its trailing
 * padding.
 */
package listing;

import android.content.Context;
import android.view.ViewGroup;

public class ListLayout extends ViewGroup {
    public int extent;

    public ListLayout(Context context) {
        super(context);
    }

    /**
     * Stores bottom minus top, so top 40 and bottom 340 give 300; children are not positioned
     * here.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.extent = bottom - top;
    }

    public int getTrailingPadding() {
        return getPaddingBottom();
    }
}
