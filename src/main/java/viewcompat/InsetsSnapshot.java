/*
 * Snapshot over InsetsImpl that reads the top system-window inset, in pixels.
 */
package viewcompat;

public class InsetsSnapshot {
    public final InsetsImpl impl;

    public InsetsSnapshot(InsetsImpl impl) {
        this.impl = impl;
    }

    public int getTopInset() {
        return this.impl.insets.getSystemWindowInsetTop();
    }
}
