/*
 * Mutable email fields: int type, address, subject and body.
 */
package shared;

public class EmailParcel {
    public int type;
    public String address;
    public String subject;
    public String body;
}
