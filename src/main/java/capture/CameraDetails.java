/*
 * Holds the raw set of features a camera supports; FeatureValidator checks requested features
 * against it.
 */
package capture;

import java.util.Set;

public class CameraDetails {
    public final Set supportedFeatures;

    public CameraDetails(Set supportedFeatures) {
        this.supportedFeatures = supportedFeatures;
    }
}
