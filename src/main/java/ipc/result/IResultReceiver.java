/*
 * Declares a binder interface that delivers a result code and a Bundle. Its descriptor is formed
 * by replacing each $ with a dot. The stub's onTransact answers interface queries with that
 * descriptor. For the first call transaction it reads an int and a Bundle and hands them to the
 * enclosing ParcelableResultReceiver's onReceiveResult. The proxy holds only the remote binder.
 */
package ipc.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    abstract public static class ResultReceiverStub extends Binder implements IResultReceiver {
        public static final int DEFAULT_CODE;

        static {
            DEFAULT_CODE = 0;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                // For any call code in the user range, enforceInterface checks that the sender
                // wrote this descriptor before any arguments are read.
                data.enforceInterface(descriptor);
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            } else if (code != IBinder.FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            int resultCode = data.readInt();
            Bundle resultData = data.readTypedObject(Bundle.CREATOR);
            ((ParcelableResultReceiver.LocalResultReceiver) this).outer.onReceiveResult(resultCode, resultData);
            return true;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        public static final class ResultReceiverProxy implements IResultReceiver {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
