/*
 * Callback that receives each untyped layout info object.
 */
package foldable;

public interface LayoutCallback {
    void onLayoutInfo(Object info);
}
