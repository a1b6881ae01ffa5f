/*
 * Parcelable request that carries only a name, written as a single string; describeContents
 * returns 0 because the parcel holds no file descriptors.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceRequest implements Parcelable {
    public final String name;

    public ServiceRequest(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
