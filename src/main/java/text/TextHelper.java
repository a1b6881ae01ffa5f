/*
 * Holds the TextView it was built with.
 */
package text;

import android.widget.TextView;

public class TextHelper {
    public final TextView view;

    public TextHelper(TextView view) {
        this.view = view;
    }
}
