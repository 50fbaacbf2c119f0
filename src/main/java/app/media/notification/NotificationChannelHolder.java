/*
 * Creates and registers the low-importance channel that the controller's notification builder
 * names, and keeps the manager and factory the controller uses to post and cancel.
 */
package app.media.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.jwplayer.api.background.BGAFactory;

public final class NotificationChannelHolder {
    public final BGAFactory factory;
    public final NotificationManager manager;
    public final NotificationChannel channel;

    public NotificationChannelHolder(NotificationManager manager, BGAFactory factory) {
        this.manager = manager;
        this.factory = factory;
        // The id must match the channel id passed to getNotificationBuilder in
        // MediaSessionController.
        channel = factory.getNotificationChannel("NotificationBarController",
                "Player Notification", NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("Control playback of the media player");
        channel.setShowBadge(false);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // Registers the channel once the description, badge and lock-screen settings are applied.
        manager.createNotificationChannel(channel);
    }
}
