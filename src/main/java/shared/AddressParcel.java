/*
 * Mutable address fields: an int type and its lines.
 */
package shared;

public class AddressParcel {
    public int type;
    public String[] addressLines;
}
