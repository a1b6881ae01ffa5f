package mouse;

import pointer.CursorMap;
import pointer.PointerView;

public class MouseCursorHandler {
    // Pointer names to system pointer types, built once on first use.
    public static CursorMap cursorMap;
    public final PointerView view;

    public MouseCursorHandler(PointerView view) {
        this.view = view;
    }
}
