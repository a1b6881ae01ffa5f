/*
 * Contract for reading a list's child positions, child count and remaining space.
 */
package listing;

import android.view.View;

public interface BoundsCallback {
    int getChildTop(View view);

    int getChildBottom(View view);

    int getChildCount();

    View getChildAt(int index);

    int getRemainingSpace();
}
