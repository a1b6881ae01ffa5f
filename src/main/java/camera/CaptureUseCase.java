/*
 * Use case whose kind is fixed to IMAGE_CAPTURE.
 */
package camera;

import usecase.UseCaseKind;

public class CaptureUseCase extends CameraUseCase {
    public CaptureUseCase() {
        super(UseCaseKind.IMAGE_CAPTURE);
    }
}
