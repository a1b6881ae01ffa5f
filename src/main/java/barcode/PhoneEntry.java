/*
 * Immutable phone number with an int type, returned by BarcodeSource.getPhone.
 */
package barcode;

public class PhoneEntry {
    public final String number;
    public final int type;

    public PhoneEntry(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
