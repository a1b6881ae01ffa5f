/*
 * Immutable camera feature description holding only its FeatureType, which appears in
 * unsupported-feature messages.
 */
package featurespec;

import feature.FeatureType;

public class FeatureSpec {
    public final FeatureType type;

    public FeatureSpec(FeatureType type) {
        this.type = type;
    }

    public FeatureType getType() {
        return this.type;
    }
}
