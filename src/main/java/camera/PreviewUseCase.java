/*
 * Use case whose kind is fixed to PREVIEW.
 */
package camera;

import usecase.UseCaseKind;

public class PreviewUseCase extends CameraUseCase {
    public PreviewUseCase() {
        super(UseCaseKind.PREVIEW);
    }
}
