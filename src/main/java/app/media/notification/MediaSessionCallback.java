/*
 * Connects a media session's transport commands to a Player. Play, pause, stop, relative and
 * absolute seeks and playlist moves are each forwarded to the player. getPlaybackActions builds a
 * PlaybackState action bitmask from the player's state and its place in the playlist.
 * MediaSessionController uses that mask for both the session state and the notification buttons,
 * and it refills playlistItems each time it rebuilds the notification.
 */
package app.media.notification;

import android.media.session.PlaybackState;
import android.support.v4.media.session.MediaSessionCompat;

import com.jwplayer.api.background.BGAFactory;

import java.util.ArrayList;
import java.util.List;

import app.playlist.PlaylistItem;

import player.api.Player;
import player.api.PlayerState;

public final class MediaSessionCallback extends MediaSessionCompat.a_2 {

    public final Player player;
    public final BGAFactory factory;

    /**
     * MediaSessionController clears this list and refills it whenever it builds a notification. It
     * holds one action bit per notification button, in button order.
     */
    public final ArrayList playlistItems = new ArrayList<>();

    public MediaSessionCallback(Player player) {
        super();
        BGAFactory factory = new BGAFactory();
        this.player = player;
        this.factory = factory;
    }

    @Override
    public void d() {
        player.play();
    }

    @Override
    public void c() {
        player.pause();
    }

    @Override
    public void j() {
        boolean didCallFromMessageHandler = false;

        // Stop requests dispatched by the framework's message handler are ignored while paused
        StackTraceElement[] stackElements = new Exception().getStackTrace();
        // Scans the current call stack for a handleMessage frame whose class name contains
        // MediaSession$CallbackMessageHandler. This tells a stop that arrived through that handler
        // apart from a direct call.
        for (StackTraceElement stackElement : stackElements) {
            if (stackElement.getClassName().contains("MediaSession$CallbackMessageHandler")
                    && stackElement.getMethodName().equals("handleMessage")) {
                didCallFromMessageHandler = true;
                break;
            }
        }

        // Stop is skipped only when both conditions hold. A paused player reached through the
        // handler keeps its state, but a playing player reached through the handler still stops,
        // and so does any direct call.
        if (player.getState() != PlayerState.PAUSED || !didCallFromMessageHandler) {
            player.stop();
        }
    }

    @Override
    public void b() {
        // Adds 10 in the unit of getPosition. f() passes milliseconds divided by 1000 to seek, so
        // this is ten seconds.
        player.seek(player.getPosition() + 10);
    }

    @Override
    public void e() {
        // The result is not clamped here, so a position of 4 seeks to -6.
        player.seek(player.getPosition() - 10);
    }

    @Override
    public void g() {
        // The index is passed on unchecked; getPlaybackActions offers skip-next only when a later
        // item exists.
        player.playItem(player.getCurrentIndex() + 1);
    }

    @Override
    public void h() {
        player.playItem(player.getCurrentIndex() - 1);
    }

    @Override
    public void i(long id) {
        // The queue id is narrowed to int and used directly as the playlist index.
        player.playItem((int) id);
    }

    @Override
    public void f(long pos) {
        // Converts milliseconds to the seconds seek expects, for example 12500 becomes 12.5.
        double d = (double) pos / 1000.0;
        player.seek(d);
    }

    public long getPlaybackActions() {
        List<PlaylistItem> playlist = player.getPlaylist();
        int index = player.getCurrentIndex();
        long actions;
        switch (player.getState()) {
            case PLAYING:
            case BUFFERING: {
                actions = PlaybackState.ACTION_SEEK_TO | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_STOP;
                break;
            }
            case PAUSED: {
                actions = PlaybackState.ACTION_SEEK_TO | PlaybackState.ACTION_PLAY | PlaybackState.ACTION_STOP;
                break;
            }
            case IDLE: {
                // An IDLE player with a null or empty playlist falls through to default and offers
                // no base actions.
                if (playlist != null && playlist.size() > 0) {
                    actions = PlaybackState.ACTION_SEEK_TO | PlaybackState.ACTION_PLAY;
                    break;
                }
            }
            default: {
                actions = 0;
                break;
            }
        }

        // Offers next only if an item follows the current one. With 3 items, index 1 gives 3 - 1 =
        // 2 and adds it, while index 2 gives 1 and does not.
        if (playlist != null && playlist.size() - index > 1) {
            actions |= PlaybackState.ACTION_SKIP_TO_NEXT;
        }

        // Offers previous only from index 1 onward in a playlist of at least two items.
        if (index > 0 && playlist != null && playlist.size() > 1) {
            actions |= PlaybackState.ACTION_SKIP_TO_PREVIOUS;
        }

        return actions;
    }
}
