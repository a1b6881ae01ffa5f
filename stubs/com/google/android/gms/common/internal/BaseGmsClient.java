// Stand-in for the Google Play services client base class, whose real getService() is final and
// declares a checked exception; not the real client: it connects to nothing, and a subclass hands
// over the connected service.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    // The connected service.
    public abstract Object getService();
}
