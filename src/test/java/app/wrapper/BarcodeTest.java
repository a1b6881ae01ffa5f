/*
 * Runs TaggedAdapter of kind 1 over a BarcodeParcel under Robolectric and checks that each
 * BarcodeSource getter reads the matching parcel field. One test fills in a URL barcode with
 * corner points, a location and a contact. The other uses an empty parcel to check that getters
 * for absent parts return null rather than throwing.
 */
package app.wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.graphics.Rect;

import barcode.PhoneEntry;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import records.ValueRecord;

import scanning.BarcodeSource;

import shared.BarcodeParcel;
import shared.ContactParcel;
import shared.GeoParcel;
import shared.PhoneParcel;
import shared.UrlParcel;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {
    @Test
    public void readsAScannedBarcode() {
        BarcodeParcel parcel = new BarcodeParcel();
        parcel.format = 256;
        parcel.displayValue = "Shop";
        parcel.rawValue = "https://shop.example";
        parcel.valueType = 8;
        // The bounding box comes from the extreme corner coordinates: x runs from 2 to 8 and y
        // from 1 to 9, giving Rect(2, 1, 8, 9).
        parcel.cornerPoints = new Point[]{new Point(2, 5), new Point(8, 1), new Point(4, 9)};
        parcel.url = new UrlParcel();
        parcel.url.title = "Shop";
        parcel.url.url = "https://shop.example";
        parcel.geoPoint = new GeoParcel();
        parcel.geoPoint.lat = 52.5;
        parcel.contactInfo = new ContactParcel();
        PhoneParcel phone = new PhoneParcel();
        phone.number = "555-0100";
        // The null first entry checks that null phones are dropped, so only one converted entry
        // remains.
        parcel.contactInfo.phones = new PhoneParcel[]{null, phone};

        BarcodeSource barcode = new TaggedAdapter(1, parcel);
        assertEquals(256, barcode.getFormat());
        // getValue returns the display value and getText the raw value, not the other way round.
        assertEquals("Shop", barcode.getValue());
        assertEquals("https://shop.example", barcode.getText());
        assertEquals(8, barcode.getValueType());
        assertEquals(new Rect(2, 1, 8, 9), barcode.getBoundingRect());
        assertEquals("https://shop.example", barcode.getUrl().second);
        assertEquals(52.5, barcode.getCoordinates().lat, 0);
        // No Wi-Fi parcel was set, so the typed getter yields null.
        assertNull(barcode.getWifi());
        Object[] contact = barcode.getContactDetails().values;
        List phones = (List) contact[3];
        assertEquals(1, phones.size());
        assertEquals("555-0100", ((PhoneEntry) phones.get(0)).number);
        // Index 5 still gives an empty list rather than null, although no array except phones was
        // set.
        assertEquals(0, ((List) contact[5]).size());
    }

    @Test
    public void missingPartsGiveNull() {
        BarcodeSource barcode = new TaggedAdapter(1, new BarcodeParcel());
        assertNull(barcode.getBoundingRect());
        assertNull(barcode.getContactDetails());
        assertNull(barcode.getCalendarEvent());
    }
}
