/*
 * Contract for logging the compressed-profile diagnostic and for reporting install result codes.
 */
package profile;

public interface InstallDiagnostics {
    void logCompressedProfile();

    void reportResult(int code, Object data);
}
