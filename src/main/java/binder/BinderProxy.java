/*
 * Wraps a remote binder and its interface descriptor, and sends one-way transactions through that
 * binder.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Passes no reply parcel and FLAG_ONEWAY, so the call does not wait for a result. A
     * RemoteException is rethrown unchecked, and data is recycled in every case, so callers must
     * not use the parcel afterwards.
     */
    public void transactOneWay(Parcel data, int code) {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}
