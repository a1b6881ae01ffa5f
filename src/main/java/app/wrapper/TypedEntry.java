package app.wrapper;

public class TypedEntry {
    public Object value;
}
