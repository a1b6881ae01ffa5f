/*
 * Empty marker type passed alongside a transform to PreferenceStore.updateData.
 */
package async;

public interface Completion {
}
