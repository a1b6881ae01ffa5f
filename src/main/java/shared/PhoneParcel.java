/*
 * Mutable phone number and its int type.
 */
package shared;

public class PhoneParcel {
    public String number;
    public int type;
}
