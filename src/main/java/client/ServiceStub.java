/*
 * Binder proxy subtype that adds nothing to BinderProxy.
 */
package client;

import android.os.IBinder;

import binder.BinderProxy;

public class ServiceStub extends BinderProxy {
    public ServiceStub(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
