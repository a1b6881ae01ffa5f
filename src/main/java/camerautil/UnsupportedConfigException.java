/*
 * Checked exception for a camera configuration that is not supported.
 */
package camerautil;

public class UnsupportedConfigException extends Exception {
    public UnsupportedConfigException(String message) {
        super(message);
    }
}
