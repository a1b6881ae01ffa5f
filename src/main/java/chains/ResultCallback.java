/*
 * Callback that receives either a result object or a failure throwable.
 */
package chains;

public interface ResultCallback {
    void handleResult(Object result);

    void onFailure(Throwable t);
}
