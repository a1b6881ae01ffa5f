/*
 * Immutable Wi-Fi entry, returned by BarcodeSource.getWifi: int encryption type, SSID and
 * password.
 */
package wifi;

public class WifiEntry {
    public final int encryptionType;
    public final String ssid;
    public final String password;

    public WifiEntry(int encryptionType, String ssid, String password) {
        this.encryptionType = encryptionType;
        this.ssid = ssid;
        this.password = password;
    }
}
