/*
 * Extends ImageReaderSource without adding any methods.
 */
package camera;

public interface ImageReaderHandle extends ImageReaderSource {
}
