/*
 * Raw-typed set of features and list of use cases, which FeatureValidator checks against each
 * other.
 */
package camera;

import java.util.List;
import java.util.Set;

public class FeatureGroupRequest {
    public final Set features;
    public final List useCases;

    public FeatureGroupRequest(Set features, List useCases) {
        this.features = features;
        this.useCases = useCases;
    }
}
