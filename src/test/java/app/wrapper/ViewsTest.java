/*
 * Robolectric tests of TaggedAdapter over view-related targets: swiping a view away, applying
 * window insets to a coordinator layout, measuring list children, setting the mouse pointer icon,
 * and registering a window layout listener on a component object. Each test wraps one platform or
 * library object and checks its visible state afterwards: the view's position and alpha, the
 * layout's fields, the pointer icon type, or the component's listener list.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import host.HostView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import layout.ListenerRegistration;

import listing.ListLayout;
import listing.ListLayoutParams;

import mouse.MouseCursorHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pointer.CursorMap;

import runtime.TypeRef;

import viewcompat.InsetsImpl;
import viewcompat.InsetsSnapshot;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    final Context context = RuntimeEnvironment.getApplication();

    // A device's window component, as addWindowLayoutListener finds it.
    public static class WindowComponent {
        public final List<Consumer> listeners = new ArrayList<>();

        public void addWindowLayoutInfoListener(Activity activity, Consumer listener) {
            this.listeners.add(listener);
        }

        public void removeWindowLayoutInfoListener(Consumer listener) {
            this.listeners.remove(listener);
        }
    }

    /**
     * The view is laid out 100 pixels wide starting at left 0, and dismissView must report true.
     * The caller then reads where the view ended up.
     */
    static View dismissed(int direction) {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = direction;
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 10);
        assertTrue(new TaggedAdapter(1, behavior).dismissView(view));
        return view;
    }

    @Test
    public void swipesTheViewAway() {
        // Direction 0 moves the view right by its full width (left 0 to 100) and fades it to alpha
        // 0. Direction 1 moves it left to -100.
        View view = dismissed(0);
        assertEquals(100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0);
        assertEquals(-100, dismissed(1).getLeft());
    }

    /**
     * Builds a snapshot with only a top system window inset.
     */
    static InsetsSnapshot insets(int top) {
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build();
        return new InsetsSnapshot(new InsetsImpl(insets));
    }

    @Test
    public void appliesNewInsetsOnce() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        TaggedAdapter adapter = new TaggedAdapter(2, layout);
        InsetsSnapshot top = insets(24);
        // Applying a non-zero top inset (24) returns and stores the same snapshot, turns on the
        // status bar background, clears willNotDraw and requests a layout.
        assertSame(top, adapter.onApplyInsets(layout, top));
        assertSame(top, layout.mLastInsets);
        assertTrue(layout.mDrawStatusBarBackground);
        assertFalse(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());

        // After the layout clears the request, applying the same snapshot again must not request
        // another layout.
        layout.layout(0, 0, 10, 10);
        adapter.onApplyInsets(layout, top);
        assertFalse(layout.isLayoutRequested());

        // A zero top inset turns the background off and sets willNotDraw back to true.
        adapter.onApplyInsets(layout, insets(0));
        assertFalse(layout.mDrawStatusBarBackground);
        assertTrue(layout.willNotDraw());
    }

    @Test
    public void measuresListChildren() {
        ListLayout list = new ListLayout(context);
        View child = new View(context);
        ListLayoutParams params = new ListLayoutParams(50, 100);
        params.insets.set(0, 10, 0, 10);
        params.topMargin = 4;
        params.bottomMargin = 4;
        list.addView(child, params);
        // The expected values follow from these numbers. The top is 100 minus the 10 inset minus
        // the 4 margin, giving 86. The bottom is 200 plus 10 plus 4, giving 214. The remaining
        // space is the 500 height minus the 16 bottom padding, giving 484.
        child.layout(0, 100, 50, 200);
        list.setPadding(0, 0, 0, 16);
        list.layout(0, 0, 100, 500);

        TaggedAdapter bounds = new TaggedAdapter(3, list);
        assertEquals(1, bounds.getChildCount());
        assertSame(child, bounds.getChildAt(0));
        assertEquals(86, bounds.getChildTop(child));
        assertEquals(214, bounds.getChildBottom(child));
        assertEquals(484, bounds.getRemainingSpace());
    }

    /**
     * Sets the cursor by name through the adapter, then reads the resulting pointer icon type back
     * from the host view.
     */
    static int pointerType(HostView view, String name) {
        new TaggedAdapter(4, new MouseCursorHandler(view)).setPointerType(name);
        return view.getPointerIcon().getType();
    }

    @Test
    public void setsTheMouseCursor() {
        HostView view = new HostView(context);
        assertEquals(1008, pointerType(view, "text"));
        // The static cursor map read after the first lookup must still be the same object after
        // later lookups.
        CursorMap map = MouseCursorHandler.cursorMap;
        assertEquals(1017, pointerType(view, "resizeUpLeft"));
        // An unrecognised name is expected to give type 1000.
        assertEquals(1000, pointerType(view, "sparkles"));
        assertSame(map, MouseCursorHandler.cursorMap);
    }

    @Test
    public void listensToWindowLayoutUntilRemoved() {
        WindowComponent component = new WindowComponent();
        List<Object> infos = new ArrayList<>();
        TaggedAdapter adapter = new TaggedAdapter(5, getClass().getClassLoader());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The TypeRef for String restricts which values reach the consumer. The string "folded"
        // gets through, but the integer 42 is dropped.
        ListenerRegistration registration =
                adapter.addWindowLayoutListener(component, new TypeRef(String.class), activity, infos::add);

        component.listeners.get(0).accept("folded");
        component.listeners.get(0).accept(42);
        assertEquals(List.of("folded"), infos);
        // Removing the registration must take the adapter's callback back out of the component's
        // listener list.
        registration.remove();
        assertTrue(component.listeners.isEmpty());
        // A component without the listener methods gives NoSuchMethodException.
        assertThrows(NoSuchMethodException.class,
                () -> adapter.addWindowLayoutListener(new Object(), new TypeRef(String.class), activity, infos::add));
    }
}
