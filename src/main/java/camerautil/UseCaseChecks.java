/*
 * Returns true only when the use case's kind is VIDEO_CAPTURE; every other kind gives false.
 */
package camerautil;

import camera.CameraUseCase;

import usecase.UseCaseKind;

public class UseCaseChecks {
    public static boolean isVideoUseCase(CameraUseCase useCase) {
        return useCase.kind == UseCaseKind.VIDEO_CAPTURE;
    }
}
