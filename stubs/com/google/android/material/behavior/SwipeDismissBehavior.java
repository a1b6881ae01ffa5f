// Stand-in for the Material Components swipe-to-dismiss behaviour, with the members that
// TaggedAdapter uses; the served library keeps the swipe direction package-private. It tracks no
// touches.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    // The swipe direction: 0 start to end, 1 end to start.
    public int swipeDirection;

    // Whether the view may be swiped away.
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
