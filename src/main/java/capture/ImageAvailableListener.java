/*
 * Callback that is passed the image reader which has an image ready.
 */
package capture;

import camera.ImageReaderSource;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderSource reader);
}
