/*
 * Mutable Wi-Fi SSID, password and int encryption type.
 */
package shared;

public class WifiParcel {
    public String ssid;
    public String password;
    public int encryptionType;
}
