/*
 * Writes an optional Parcelable as an int flag followed by its fields: a null value writes 0
 * alone, and any other value writes marker (1) and then calls writeToParcel with flags 0.
 */
package binder;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static final int marker = 1;

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(marker);
        value.writeToParcel(parcel, 0);
    }
}
