/*
 * Supported outcome that carries the resolved feature combination.
 */
package resolution;

import usecase.FeatureCombination;

public class SupportedResult extends ResolutionResult {
    public final FeatureCombination combination;

    public SupportedResult(FeatureCombination combination) {
        this.combination = combination;
    }
}
