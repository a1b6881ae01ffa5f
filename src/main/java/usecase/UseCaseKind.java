/*
 * The three kinds a camera use case can be.
 */
package usecase;

public enum UseCaseKind {
    PREVIEW, VIDEO_CAPTURE, IMAGE_CAPTURE
}
