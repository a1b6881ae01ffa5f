/*
 * Immutable latitude and longitude pair returned by BarcodeSource.getCoordinates.
 */
package barcode;

public class GeoLocation {
    public final double lat;
    public final double lng;

    public GeoLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
