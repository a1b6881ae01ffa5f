/*
 * Read-only view of a camera image's width, height and metadata holder.
 */
package camera;

import camerautil.ImageInfoHolder;

public interface CameraImage {
    int getWidth();

    int getHeight();

    ImageInfoHolder getImageInfo();
}
