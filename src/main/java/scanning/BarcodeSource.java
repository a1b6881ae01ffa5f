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

    int getRotation();

    byte[] getData();

    GeoLocation getCoordinates();

    WifiEntry getDetailedInfo();

    LicenseInfo getExtendedInfo();

    PhoneEntry getNamedValue();

    EmailEntry getStructuredValue();

    TextPair getCropRegion();

    TextPair getUrl();

    ValueRecord getBarcodeDetails();

    ValueRecord getContactDetails();
}
