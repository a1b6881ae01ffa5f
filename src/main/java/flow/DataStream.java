/*
 * Marker type for the update stream a PreferenceStore returns.
 */
package flow;

public interface DataStream {
}
