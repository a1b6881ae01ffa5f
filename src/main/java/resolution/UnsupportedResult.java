/*
 * Unsupported outcome with no data, shared as one INSTANCE.
 */
package resolution;

public class UnsupportedResult extends ResolutionResult {
    public static final UnsupportedResult INSTANCE = new UnsupportedResult();
}
