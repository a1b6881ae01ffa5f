/*
 * Mutable calendar event fields, with start and end kept as raw dates.
 */
package shared;

public class CalendarParcel {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public DateParcel start;
    public DateParcel end;
}
