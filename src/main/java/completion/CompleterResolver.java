/*
 * Contract for attaching a completer and returning an object chosen by the implementation.
 */
package completion;

public interface CompleterResolver {
    Object attachCompleter(Completer completer);
}
