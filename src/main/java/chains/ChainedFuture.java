/*
 * Mutable holder for the completer attached to a future chain.
 */
package chains;

import completion.Completer;

public class ChainedFuture {
    public Completer completer;
}
