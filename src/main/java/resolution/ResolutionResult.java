/*
 * Abstract base of the supported and unsupported resolution outcomes.
 */
package resolution;

public abstract class ResolutionResult {
}
