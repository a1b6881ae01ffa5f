/*
 * Mutable plain-field form of a scanned barcode; each typed payload is a nested parcel object,
 * which stays null when absent.
 */
package shared;

import android.graphics.Point;

public class BarcodeParcel {
    public int format;
    public String displayValue;
    public Point[] cornerPoints;
    public String rawValue;
    public int valueType;
    public byte[] rawBytes;
    public GeoParcel geoPoint;
    public WifiParcel wifi;
    public LicenseParcel driverLicense;
    public PhoneParcel phone;
    public EmailParcel email;
    public SmsParcel sms;
    public UrlParcel url;
    public CalendarParcel calendarEvent;
    public ContactParcel contactInfo;
}
