/*
 * Recycles LoadedResource objects, either directly or by posting a message to a Handler on the
 * main looper that recycles them later.
 */
package app.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadReleaser {
    public final Handler handler = new Handler(Looper.getMainLooper(), new HandlerCallback());
    public boolean releasing;

    public static final class HandlerCallback implements Handler.Callback {

        static final int RELEASE = 1;

        @Override
        public final boolean handleMessage(Message msg) {
            // Messages with any other what value are left unhandled by returning false.
            if (msg.what == RELEASE) {
                LoadedResource<?> resource = (LoadedResource<?>) msg.obj;
                resource.recycle();
                return true;
            }

            return false;
        }
    }

    public final synchronized void release(LoadedResource<?> resource, boolean isInternalMainThreadRelease) {
        // The method is synchronized, so other threads wait. A nested call on the same thread
        // while a recycle is running sees releasing set, and that release is posted instead of
        // recycled re-entrantly.
        if (releasing || isInternalMainThreadRelease) {
            handler.obtainMessage(HandlerCallback.RELEASE, resource).sendToTarget();
        } else {
            releasing = true;
            resource.recycle();

            releasing = false;
        }
    }
}
