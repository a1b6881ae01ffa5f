/*
 * Fills a barcode parcel with a display value, three corner points and a URL, then prints what the
 * adapter reports for it when viewed as a BarcodeSource.
 */
package app.wrapper;

import android.graphics.Point;

import scanning.BarcodeSource;

import shared.BarcodeParcel;
import shared.UrlParcel;

// Reads a scanned barcode through TaggedAdapter and prints it.
public class Example {
    public static void main(String[] args) {
        BarcodeParcel parcel = new BarcodeParcel();
        parcel.displayValue = "Example shop";
        // The corner points span x from 10 to 90 and y from 8 to 70, and the printed bounding box
        // is derived from them.
        parcel.cornerPoints = new Point[]{new Point(10, 12), new Point(90, 8), new Point(40, 70)};
        parcel.url = new UrlParcel();
        parcel.url.title = "Example shop";
        parcel.url.url = "https://shop.example";

        BarcodeSource barcode = new TaggedAdapter(1, parcel);
        System.out.println("value: " + barcode.getValue());
        System.out.println("bounding box: " + barcode.getBoundingRect().toShortString());
        // getUrl returns a pair, and only its second element is printed.
        System.out.println("url: " + barcode.getUrl().second);
    }
}
