/*
 * Mutable SMS message text and phone number.
 */
package shared;

public class SmsParcel {
    public String message;
    public String phoneNumber;
}
