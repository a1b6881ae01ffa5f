package listing;

import android.view.View;

public interface BoundsCallback {
    int getTopInset(View view);

    int getBottomInset(View view);

    int getChildCount();

    View getChildAt(int index);

    int getRemainingSpace();
}
