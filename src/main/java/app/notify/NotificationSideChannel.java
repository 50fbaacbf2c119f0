/*
 * Binder interface for posting a notification to another process. Stub extends Binder, and its
 * nested Proxy writes the call into a Parcel and sends it through the IBinder it holds.
 */
package app.notify;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * Built once at class load by turning each '$' in the literal into '.'. The proxy writes it as
     * the interface token, so the receiving side must expect this exact descriptor.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    public static abstract class Stub extends Binder implements NotificationSideChannel {
        public static final int TRANSACTION_post;

        public static final class Proxy implements NotificationSideChannel {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void postNotification(String str, int i, Notification notification) throws RemoteException {
                // The Parcel comes from the shared pool and goes back in the finally block, even
                // when writing or transact throws.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    // Write order is the wire format: token, string, int, a null string, then the
                    // notification. The receiver must read the fields in this same order.
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeString(null);
                    // writeTypedObject writes a presence marker before the object, so a null
                    // notification is encoded rather than rejected.
                    obtain.writeTypedObject(notification, 0);
                    // No reply parcel is passed, so nothing is read back from the remote side.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }

        static {
            TRANSACTION_post = 0;
        }
    }

    void postNotification(String str, int i, Notification notification) throws RemoteException;
}
