/*
 * Each message this handler handles makes it post a fresh empty message to itself one second
 * later, so a single message starts an endless once-per-second loop on its looper.
 */
package app.image;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DelayedMessageHandler extends Handler {
    @Override
    public final void handleMessage(Message message) {
        sendMessageDelayed(obtainMessage(), 1000L);
    }

    public DelayedMessageHandler(Looper looper) {
        super(looper);
    }
}
