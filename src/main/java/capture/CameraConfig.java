/*
 * Empty marker type for a camera configuration, as returned by ConfigSource.
 */
package capture;

public interface CameraConfig {
}
