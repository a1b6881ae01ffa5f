/*
 * Contract for an object that reports the CameraConfig it belongs to.
 */
package capture;

public interface ConfigSource {
    CameraConfig getOwner();
}
