/*
 * Lets a result receiver be written into a Parcel as a binder and read back. Writing creates a
 * LocalResultReceiver on first use and writes its binder. Reading returns the local object when
 * the binder belongs to this process, and wraps it in a proxy otherwise. Results arriving through
 * the local stub go to onReceiveResult, which does nothing unless a subclass overrides it.
 */
package ipc.result;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableResultReceiver implements Parcelable {
    /**
     * Null until the object is written, which sets the local stub, or created from a parcel, which
     * sets what was read.
     */
    public IResultReceiver receiver;

    public static final Parcelable.Creator<ParcelableResultReceiver> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object[] newArray(int size) {
            return new ParcelableResultReceiver[size];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            ParcelableResultReceiver receiver = new ParcelableResultReceiver();
            IBinder binder = parcel.readStrongBinder();
            int defaultCode = IResultReceiver.ResultReceiverStub.DEFAULT_CODE;
            IResultReceiver result;
            // A null binder in the parcel yields a receiver whose receiver field is null.
            if (binder == null) {
                result = null;
            } else {
                // reuse the local receiver when the binder lives in this process
                IInterface inter = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
                if (inter != null && inter instanceof IResultReceiver) {
                    result = (IResultReceiver) inter;
                } else {
                    IResultReceiver.ResultReceiverStub.ResultReceiverProxy proxy = new IResultReceiver.ResultReceiverStub.ResultReceiverProxy();
                    proxy.remote = binder;
                    result = proxy;
                }
            }
            receiver.receiver = result;
            return receiver;
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Synchronizing ensures that concurrent writes create at most one LocalResultReceiver.
        synchronized (this) {
            if (receiver == null) {
                receiver = new LocalResultReceiver();
            }
            parcel.writeStrongBinder(receiver.asBinder());
        }
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public final class LocalResultReceiver extends IResultReceiver.ResultReceiverStub {
        // enclosing receiver that incoming results are dispatched to
        final ParcelableResultReceiver outer = ParcelableResultReceiver.this;

        public LocalResultReceiver() {
            // attachInterface registers this object under DESCRIPTOR, so queryLocalInterface in
            // createFromParcel can return it within the same process.
            attachInterface(this, DESCRIPTOR);
        }
    }
}
