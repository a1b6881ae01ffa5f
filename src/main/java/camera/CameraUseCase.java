/*
 * Base use case that records which UseCaseKind it is.
 */
package camera;

import usecase.UseCaseKind;

public class CameraUseCase {
    public final UseCaseKind kind;

    public CameraUseCase(UseCaseKind kind) {
        this.kind = kind;
    }
}
