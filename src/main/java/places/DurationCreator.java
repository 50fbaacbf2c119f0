/*
 * Rebuilds a TimeSpan from a parcel by reading a serialized Duration and then an int, in that
 * order, and allocates TimeSpan arrays on request.
 */
package places;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;

public	final class DurationCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                    return new TimeSpan((Duration)parcel.readSerializable(), parcel.readInt());
            }

            @Override
            public final Object[] newArray(int size) {
                    return new TimeSpan[size];
            }
    }
