/*
 * Mutable contact fields: name, organization and title, plus arrays of phones, emails, URLs and
 * addresses.
 */
package shared;

public class ContactParcel {
    public NameParcel name;
    public String organization;
    public String title;
    public PhoneParcel[] phones;
    public EmailParcel[] emails;
    public String[] urls;
    public AddressParcel[] addresses;
}
