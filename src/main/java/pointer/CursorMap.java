/*
 * String-to-Integer HashMap built with an initial capacity chosen by the caller.
 */
package pointer;

import java.util.HashMap;

public class CursorMap extends HashMap<String, Integer> {
    public CursorMap(int initialCapacity) {
        super(initialCapacity);
    }
}
