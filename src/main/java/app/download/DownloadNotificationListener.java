/*
 * Turns download state changes into one system notification. The listener registers itself with
 * the given DownloadManager when it is constructed. Each change for a completed or failed download
 * builds a notification through the helper and posts it under one fixed id. Any other state
 * returns early and leaves an earlier notification in place.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;

import com.cymedor.android.R;

public final class DownloadNotificationListener implements DownloadManager.Listener {
    public final Context context;
    public final DownloadNotificationHelper notificationHelper;

    public DownloadNotificationListener(Context context2, DownloadNotificationHelper notificationHelper2, DownloadManager downloadManager) {
        // The application context is kept rather than the one passed in, so an Activity is not
        // retained for as long as the download manager keeps this listener.
        this.context = context2.getApplicationContext();
        this.notificationHelper = notificationHelper2;
        // Registration happens inside the constructor, so creating the object is enough to start
        // receiving callbacks.
        downloadManager.addListener(this);
    }

    @Override // androidx.media3.exoplayer.offline.DownloadManager.Listener
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception exc) {
        int state = download.state;
        Notification buildBelow_1x;
        Context context2 = this.context;
        // Only completed (3) and failed (4) downloads get a notification.
        if (state == 3) {
            buildBelow_1x = this.notificationHelper.buildDownloadCompletedNotification(context2, R.drawable.ic_download_complete, null, null);
        } else {
            if (state != 4) {
                return;
            }
            buildBelow_1x = this.notificationHelper.buildDownloadFailedNotification(context2, R.drawable.ic_download_fail, null, null);
        }
        NotificationManager manager = (NotificationManager) context2.getSystemService("notification");
        // getClass() throws NullPointerException if the notification service is unavailable,
        // before notify or cancel is reached.
        manager.getClass();
        if (buildBelow_1x != null) {
            // Every notification uses id 1990, so a later completed or failed download replaces
            // the earlier notification instead of adding another.
            manager.notify(1990, buildBelow_1x);
        } else {
            // Reached only if the helper returned null; whatever is showing under the shared id is
            // cancelled.
            manager.cancel(1990);
        }
    }
}
