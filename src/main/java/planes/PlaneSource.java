/*
 * Image plane contract: a pixel buffer with its pixel stride and row stride.
 */
package planes;

import java.nio.ByteBuffer;

public interface PlaneSource {
    ByteBuffer getBuffer();

    int getPixelStride();

    int getRowStride();
}
