/*
 * Client whose getService returns the stub it was built with, unchanged.
 */
package client;

import com.google.android.gms.common.internal.BaseGmsClient;

public class ServiceClient extends BaseGmsClient {
    public final ServiceStub service;

    public ServiceClient(ServiceStub service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return this.service;
    }
}
