/*
 * Raw set of features resolved together, which FeatureValidator iterates.
 */
package usecase;

import java.util.Set;

public class FeatureCombination {
    public final Set features;

    public FeatureCombination(Set features) {
        this.features = features;
    }
}
