/*
 * Read-only contract for one scanned barcode. It exposes format, display and raw text, corner
 * points and bounds, value type and raw bytes, plus typed payloads: location, Wi-Fi, license,
 * phone, email, SMS, URL, calendar event and contact.
 */
package scanning;

import android.graphics.Point;
import android.graphics.Rect;

import barcode.EmailEntry;
import barcode.GeoLocation;
import barcode.LicenseInfo;
import barcode.PhoneEntry;

import pairs.TextPair;

import records.ValueRecord;

import wifi.WifiEntry;

public interface BarcodeSource {
    int getFormat();

    String getValue();

    Point[] getPoints();

    String getText();

    Rect getBoundingRect();

    int getValueType();

    byte[] getData();

    GeoLocation getCoordinates();

    WifiEntry getWifi();

    LicenseInfo getDriverLicense();

    PhoneEntry getPhone();

    EmailEntry getEmail();

    TextPair getSms();

    TextPair getUrl();

    ValueRecord getCalendarEvent();

    ValueRecord getContactDetails();
}
