package relay;

import camera.ImageReaderSource;

import capture.ImageAvailableListener;

// Registered with a wrapped reader; tells the listener with the wrapping reader, not the wrapped one.
public class ListenerRelay implements ImageAvailableListener {
    public final int kind;
    public final ImageReaderSource reader;
    public final ImageAvailableListener listener;

    public ListenerRelay(int kind, ImageReaderSource reader, ImageAvailableListener listener) {
        this.kind = kind;
        this.reader = reader;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReaderSource reader) {
        // The reader passed in is ignored; listeners always see the wrapping reader and acquire
        // images through it.
        this.listener.onImageAvailable(this.reader);
    }
}
