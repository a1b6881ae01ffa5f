// Stand-in for the coordinator layout of androidx.coordinatorlayout, with the members that
// TaggedAdapter uses; the served library keeps them private. Not the real layout: it lays out nothing.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import viewcompat.InsetsSnapshot;

public class CoordinatorLayout extends ViewGroup {
    // The last insets applied.
    public InsetsSnapshot mLastInsets;
    // Whether the status bar background is drawn.
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /**
     * Empty here, so children are never positioned, unlike the real CoordinatorLayout, which lays
     * out each child.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
