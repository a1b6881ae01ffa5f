/*
 * Empty marker interface that bounds the class held in TypedEntry.type.
 */
package app.wrapper;

public interface EntryType {
}
