/*
 * Holds image metadata and exposes its timestamp; metadata must not be null when getTimestamp is
 * called.
 */
package camerautil;

import imaging.ImageMetadata;

public class ImageInfoHolder {
    public final ImageMetadata metadata;

    public ImageInfoHolder(ImageMetadata metadata) {
        this.metadata = metadata;
    }

    public long getTimestamp() {
        return this.metadata.timestamp;
    }
}
