/*
 * Mutable holder of a date as unparsed raw text.
 */
package shared;

public class DateParcel {
    public String rawValue;
}
