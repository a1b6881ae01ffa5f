/*
 * Contract for a camera image source: it registers listeners on an executor, reports size, flags
 * and surface, acquires images, flushes and closes.
 */
package camera;

import android.view.Surface;

import capture.ImageAvailableListener;

import java.util.concurrent.Executor;

public interface ImageReaderSource {
    void addListener(ImageAvailableListener listener, Executor executor);

    void close();

    int getFlags();

    int getHeight();

    CameraImage acquireNextImage();

    CameraImage acquireLatestImage();

    Surface getSurface();

    int getWidth();

    int getMaxSize();

    void flush();
}
