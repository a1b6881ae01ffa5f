/*
 * Immutable address made of an int type and the given lines array, which is stored by reference.
 */
package barcode;

public class PostalAddress {
    public final int type;
    public final String[] addressLines;

    public PostalAddress(int type, String[] addressLines) {
        this.type = type;
        this.addressLines = addressLines;
    }
}
