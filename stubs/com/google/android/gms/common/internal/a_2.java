// Stand-in for the renamed Google Play services client base class; not the real client: it connects
// to nothing, and a subclass hands over the connected service.
package com.google.android.gms.common.internal;

public abstract class a_2 {
    // The connected service.
    public abstract Object q();
}
