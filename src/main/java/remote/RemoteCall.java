/*
 * Callback that runs a call, given a client and a result source.
 */
package remote;

public interface RemoteCall {
    void accept(Object client, Object source);
}
