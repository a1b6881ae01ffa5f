/*
 * Wraps a camera image but reports the given size and metadata holder in place of the wrapped
 * image's own values.
 */
package camera;

import android.util.Size;

import camerautil.ImageInfoHolder;

public class SizedImage implements CameraImage {
    public final CameraImage image;
    public final Size size;
    public final ImageInfoHolder info;

    public SizedImage(CameraImage image, Size size, ImageInfoHolder info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    /**
     * Width and height come only from size, so a size that differs from the wrapped image's real
     * dimensions is reported unchanged.
     */
    @Override
    public int getWidth() {
        return this.size.getWidth();
    }

    @Override
    public int getHeight() {
        return this.size.getHeight();
    }

    @Override
    public ImageInfoHolder getImageInfo() {
        return this.info;
    }
}
