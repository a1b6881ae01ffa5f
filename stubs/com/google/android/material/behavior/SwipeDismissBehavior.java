// Stand-in for the Material Components swipe-to-dismiss behaviour, with the renamed members that
// TaggedAdapter uses; the served library has none of them. It tracks no touches.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    // The swipe direction: 0 start to end, 1 end to start.
    public int d;

    // Whether the view may be swiped away.
    public boolean r(View view) {
        return true;
    }
}
