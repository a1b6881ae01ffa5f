/*
 * Immutable image metadata: an untyped first value, a TagSet and a long timestamp, which
 * ImageInfoHolder reads.
 */
package imaging;

import capture.TagSet;

public class ImageMetadata {
    public final Object first;
    public final TagSet tags;
    public final long timestamp;

    public ImageMetadata(Object first, TagSet tags, long timestamp) {
        this.first = first;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
