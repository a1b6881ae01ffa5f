/*
 * Marker interface with no methods.
 */
package capture;

public interface DeviceQuirk {
}
