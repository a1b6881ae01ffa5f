package records;

// Holds the values of a name, a contact or a calendar event, in the order they were given.
public class ValueRecord {
    public final Object[] values;

    /**
     * The array is kept, not copied, so later changes to it show through.
     */
    public ValueRecord(Object... values) {
        this.values = values;
    }
}
