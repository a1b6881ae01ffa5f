/*
 * Mutable pair of an EntryType subclass and an untyped value.
 */
package app.wrapper;

public class TypedEntry {
    public Class<? extends EntryType> type;
    public Object value;
}
