/*
 * Mutable latitude and longitude, both 0.0 until set.
 */
package shared;

public class GeoParcel {
    public double lat;
    public double lng;
}
