package client;

import com.google.android.gms.common.internal.a_2;

public class ServiceClient extends a_2 {
    public final ServiceStub service;

    public ServiceClient(ServiceStub service) {
        this.service = service;
    }

    @Override
    public Object q() {
        return this.service;
    }
}
