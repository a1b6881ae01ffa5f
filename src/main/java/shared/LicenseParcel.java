/*
 * Mutable license fields, holding the same fourteen strings as LicenseInfo in the same order.
 */
package shared;

public class LicenseParcel {
    public String documentType;
    public String firstName;
    public String middleName;
    public String lastName;
    public String gender;
    public String addressStreet;
    public String addressCity;
    public String addressState;
    public String addressZip;
    public String licenseNumber;
    public String issueDate;
    public String birthDate;
    public String expiryDate;
    public String issuingCountry;
}
