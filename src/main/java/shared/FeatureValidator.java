/*
 * Walks a feature combination one feature at a time, checking each against the request's use cases
 * and then against the camera's supported set, and stops at the first failure.
 */
package shared;

import app.wrapper.TaggedAdapter;

import camera.FeatureGroupRequest;

import camerautil.UnsupportedConfigException;

import capture.CameraDetails;

import featurespec.FeatureSpec;

import resolution.FeatureConflict;

import usecase.FeatureCombination;

public class FeatureValidator {
    // Rejects a feature that conflicts with the request's use cases, or that the camera does not support.
    public static void validate(CameraDetails details, FeatureGroupRequest request, FeatureCombination combination)
            throws UnsupportedConfigException {
        // Each element is cast to FeatureSpec, so a combination holding anything else fails with
        // ClassCastException; an empty combination passes.
        for (Object it : combination.features) {
            FeatureSpec feature = (FeatureSpec) it;
            FeatureConflict conflict = TaggedAdapter.buildFeatureConflict(feature, request.useCases);
            // Conflict is checked before support, so a feature that both conflicts and is
            // unsupported gives the unchecked IllegalArgumentException, not the checked exception.
            if (conflict != null) throw new IllegalArgumentException(conflict.reason);
            if (!details.supportedFeatures.contains(feature)) {
                // The message uses the enum name, for example "FPS_RANGE is not supported".
                throw new UnsupportedConfigException(feature.getType() + " is not supported");
            }
        }
    }
}
