/*
 * Tests how TaggedAdapter wraps camera types under Robolectric: a reader handle, an image, an
 * image plane and a camera config. Each test builds a TaggedAdapter from an integer and a target,
 * then checks which values the adapter passes through from the target and which it replaces. The
 * image helper builds fake images that serve both as the proxy's results and as inputs to
 * wrapImage.
 */
package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.media.Image;

import camera.CameraImage;
import camera.ImageReaderHandle;
import camera.ImageReaderSource;

import camerautil.ImageInfoHolder;

import capture.CameraConfig;
import capture.ImageAvailableListener;
import capture.TagSet;

import imaging.ImageMetadata;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import planes.PlaneSource;

@RunWith(RobolectricTestRunner.class)
public class CameraImagesTest {
    /**
     * The info holder is created once per image, so every getImageInfo call on that image returns
     * the same object, and only the timestamp carries test data.
     */
    static CameraImage image(int width, int height, long timestamp) {
        ImageInfoHolder info = new ImageInfoHolder(new ImageMetadata(null, null, timestamp));
        return new CameraImage() {
            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public ImageInfoHolder getImageInfo() {
                return info;
            }
        };
    }

    @Test
    public void forwardsTheReaderAndRelaysImagesWithTheAdapter() {
        List<ImageAvailableListener> registered = new ArrayList<>();
        // The dynamic proxy stands in for the reader handle. It records each listener given to
        // addListener, reports a width of 640 and returns a 640 by 480 image from
        // acquireNextImage. It answers null to every other call, acquireLatestImage included.
        ImageReaderHandle handle = (ImageReaderHandle) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ImageReaderHandle.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "addListener":
                            registered.add((ImageAvailableListener) args[0]);
                            return null;
                        case "getWidth":
                            return 640;
                        case "acquireNextImage":
                            return image(640, 480, 7);
                        default:
                            return null;
                    }
                });
        TaggedAdapter reader = new TaggedAdapter(2, handle);
        List<ImageReaderSource> told = new ArrayList<>();
        // Runnable::run as the executor runs the callback on the calling thread, so told is
        // already filled when onImageAvailable returns.
        reader.addListener(told::add, Runnable::run);

        // Firing the listener that the adapter registered on the handle must reach the test
        // listener with the adapter as its source, not the raw handle.
        registered.get(0).onImageAvailable(handle);
        assertSame(reader, told.get(0));
        assertEquals(640, reader.getWidth());
        // Only the proxy's image has height 480, so this shows that acquireNextImage is forwarded
        // to the handle.
        assertEquals(480, reader.acquireNextImage().getHeight());
        assertNull(reader.acquireLatestImage());
    }

    @Test
    public void wrapsAnImageWithItsSizeAndTimestamp() {
        CameraImage wrapped = TaggedAdapter.wrapImage(image(4, 3, 42L));
        assertEquals(4, wrapped.getWidth());
        assertEquals(3, wrapped.getHeight());
        assertEquals(42L, wrapped.getImageInfo().getTimestamp());
        // The wrapped image is expected to carry the shared TagSet.EMPTY instance, not a new empty
        // set.
        assertSame(TagSet.EMPTY, wrapped.getImageInfo().metadata.tags);
    }

    @Test
    public void readsAnImagePlane() {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // The row stride (4) and pixel stride (2) differ, so a swap between them would fail the
        // assertions.
        PlaneSource plane = new TaggedAdapter(3, new Image.Plane() {
            public int getRowStride() {
                return 4;
            }

            public int getPixelStride() {
                return 2;
            }

            public ByteBuffer getBuffer() {
                return buffer;
            }
        });
        assertSame(buffer, plane.getBuffer());
        assertEquals(2, plane.getPixelStride());
        assertEquals(4, plane.getRowStride());
    }

    @Test
    public void givesTheConfigAsOwner() {
        CameraConfig config = new CameraConfig() {
        };
        assertSame(config, new TaggedAdapter(6, config).getOwner());
    }
}
