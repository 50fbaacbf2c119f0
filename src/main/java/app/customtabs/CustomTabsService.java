/*
 * Declares the Binder interface of a Custom Tabs service and a client proxy that turns each call
 * into a Parcel transaction. Every proxy method obtains request and reply Parcels, writes the
 * interface token and its arguments in a fixed order, and transacts on the remote binder with a
 * per-method code. It then rethrows any exception the service reported and reads an int result.
 * Both Parcels are recycled in a finally block, so they return to the pool even when the
 * transaction throws.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tabs.CustomTabsSessionImpl;

public interface CustomTabsService extends IInterface {
    /**
     * Dollar signs become dots; this token must equal the service's descriptor or the service
     * rejects the call.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    int extraCommand(CustomTabsSessionImpl callback, String commandName, Bundle args) throws RemoteException;

    boolean mayLaunchUrl(CustomTabsSessionImpl callback, Uri url, Bundle extras) throws RemoteException;

    boolean prefetchUrl(CustomTabsSessionImpl session, Uri url) throws RemoteException;

    boolean newSession(CustomTabsSessionImpl callback) throws RemoteException;

    boolean warmup() throws RemoteException;

    abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {

        /**
         * It is assigned 0 in the static initializer below, so it is not a compile-time constant
         * expression.
         */
        public static final int TRANSACTION_NONE;

        static {
            TRANSACTION_NONE = 0;
        }

        public static final class CustomTabsServiceProxy implements CustomTabsService {
            /**
             * Must be assigned before any call: every method transacts on it, and asBinder returns
             * it as is.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final int extraCommand(CustomTabsSessionImpl callback, String commandName, Bundle args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The session is written as a binder object so the service can call back into
                    // it.
                    data.writeStrongInterface(callback);
                    data.writeString(commandName);
                    // With flag 0 the Bundle is written plainly; a null Bundle is written as a
                    // marker that reads back as null.
                    data.writeTypedObject(args, 0);
                    // Code 8 selects extraCommand on the service; flags 0 makes the call wait for
                    // the reply.
                    remote.transact(8, data, reply, 0);
                    // Rethrows any exception the service wrote, before the result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean mayLaunchUrl(CustomTabsSessionImpl callback, Uri url, Bundle args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    data.writeTypedObject(url, 0);
                    data.writeTypedObject(args, 0);
                    remote.transact(11, data, reply, 0);
                    reply.readException();
                    // Any nonzero int in the reply means true.
                    return reply.readInt() != 0 ? true : false;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean prefetchUrl(CustomTabsSessionImpl session, Uri url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(session);
                    data.writeTypedObject(url, 0);
                    // Each method has its own transaction code: 7 here, 3 for newSession, 2 for
                    // warmup, 11 for mayLaunchUrl and 8 for extraCommand. These codes must match
                    // the service side.
                    remote.transact(7, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? true : false;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean newSession(CustomTabsSessionImpl callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? true : false;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A long 0 is written after the token as the only argument.
                    data.writeLong(0L);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0 ? true : false;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
