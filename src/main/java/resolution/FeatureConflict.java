/*
 * Immutable reason text and the feature it concerns; FeatureValidator throws the reason as an
 * IllegalArgumentException.
 */
package resolution;

import featurespec.FeatureSpec;

public class FeatureConflict {
    public final String reason;
    public final FeatureSpec feature;

    public FeatureConflict(String reason, FeatureSpec feature) {
        this.reason = reason;
        this.feature = feature;
    }
}
