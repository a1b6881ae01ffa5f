/*
 * Immutable holder of a date's raw text and an int of flags.
 */
package barcode;

public class CalendarDate {
    public final String rawValue;
    public final int flags;

    public CalendarDate(String rawValue, int flags) {
        this.rawValue = rawValue;
        this.flags = flags;
    }
}
