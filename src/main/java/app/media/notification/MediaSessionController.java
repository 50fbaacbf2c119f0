/*
 * Keeps an Android media session and a media-style notification in step with one Player. The
 * constructor takes the player from the callback and creates the session through BGAFactory. It
 * hands the controller and ten event types to the player, then pushes the current item's metadata,
 * artwork and state. Each player event ends in updatePlaybackState, which builds a
 * PlaybackStateCompat and sends it to every registered controller callback and to the framework
 * session. It then either cancels notification 2005 or posts it with buttons chosen from
 * callback.getPlaybackActions(). The notification needs metadata already on the session, so
 * updateMetadata must run first.
 */
package app.media.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.core.app.t_2;

import com.jwplayer.api.background.BGAFactory;
import com.cymedor.android.R;

import io.sentry.android.core.t1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import activity.ComponentActivityBase;

import app.events.AdStartListener;
import app.events.FailureListener;
import app.events.HideListener;
import app.events.MarkerListener;
import app.events.NavigateListener;
import app.events.PlaybackListener;
import app.events.PlaylistLoadListener;
import app.events.ReadyListener;
import app.events.SetupListener;
import app.events.WindowListener;

import app.playlist.PlaylistItem;

import hls.tag.EventType;
import hls.tag.KeyTag;
import hls.tag.ProgramIdTag;
import hls.tag.RenditionGroupTag;
import hls.tag.StringIntTag;
import hls.tag.UriTag;

import mediasession.MediaSessionWrapper;

import player.api.Player;
import player.api.PlayerState;

import util.Log2;

import view.BitmapLoadTask;

/**
 * Each playback event handler maps to one PlayerState passed to updatePlaybackState; the three
 * empty handlers leave the session untouched.
 */
public final class MediaSessionController implements SetupListener, MarkerListener, HideListener,
        NavigateListener, AdStartListener, FailureListener, WindowListener, PlaybackListener, ReadyListener, PlaylistLoadListener {
    private static final String TAG = MediaSessionController.class.getSimpleName();

    /**
     * Supplies the session, the metadata and state builders, and the artwork load tasks.
     */
    public final BGAFactory bgaFactory;
    public final NotificationChannelHolder notificationHelper;
    public final Context context;

    /**
     * Holds at most one artwork load at a time; a new load cancels the previous one.
     */
    public BitmapLoadTask artworkTask;

    /**
     * These three stay null unless the constructor received a callback, and updatePlaybackState
     * does nothing while any of them is null.
     */
    public Player player;
    public MediaSessionWrapper mediaSession;
    public MediaSessionCallback callback;

    public MediaSessionController(ComponentActivityBase activity,
                                  NotificationChannelHolder notificationHelper,
                                  MediaSessionCallback callback) {
        BGAFactory factory = new BGAFactory();
        this.context = activity;
        this.notificationHelper = notificationHelper;
        this.bgaFactory = factory;

        // Release any previous session
        if (mediaSession != null) {
            mediaSession.setActive(false);
            this.callback = null;
            mediaSession.session.b(null);
            MediaSessionCompat.c_2 sessionImpl = mediaSession.session.a;
            sessionImpl.c = true;
            sessionImpl.a.release();
            mediaSession = null;
        }

        // Detach from any previous player
        if (player != null) {
            player.loadAd(this,
                    EventType.PLAY,
                    EventType.PAUSE,
                    EventType.BUFFER,
                    EventType.ERROR,
                    EventType.PLAYLIST_ITEM,
                    EventType.PLAYLIST_COMPLETE,
                    EventType.AD_PLAY,
                    EventType.AD_SKIPPED,
                    EventType.AD_COMPLETE,
                    EventType.AD_ERROR);
            notificationHelper.manager.cancel(2005);
            if (artworkTask != null) {
                artworkTask.cancel(true);
                artworkTask = null;
            }
            player = null;
        }

        // Takes the player from the callback so that session commands and the events handled here
        // concern the same Player.
        if (callback != null) {
            this.player = callback.player;
            this.mediaSession = factory.getMediaSession(activity, TAG);
            this.callback = callback;
            // Attaches the callback to the session so transport commands reach
            // MediaSessionCallback.
            this.mediaSession.session.b(callback);
            this.player.playAd(this,
                    EventType.PLAY,
                    EventType.PAUSE,
                    EventType.BUFFER,
                    EventType.ERROR,
                    EventType.PLAYLIST_ITEM,
                    EventType.PLAYLIST_COMPLETE,
                    EventType.AD_PLAY,
                    EventType.AD_SKIPPED,
                    EventType.AD_COMPLETE,
                    EventType.AD_ERROR);
            // updateArtwork calls updateMetadata first. The session therefore holds metadata
            // before updatePlaybackState, which posts no notification without it.
            updateArtwork(player.getCurrentItem());
            updatePlaybackState(player.getState());
        }
    }

    @Override
    public void onPlay() {
        // Creates a session and attaches the callback when none exists.
        if (this.mediaSession == null) {
            mediaSession = bgaFactory.getMediaSession(context, TAG);
            mediaSession.session.b(callback);
        }
        // Metadata is refreshed before the state so the notification built next shows the current
        // item.
        updateMetadata(player.getCurrentItem());
        updatePlaybackState(PlayerState.PLAYING);
    }

    @Override
    public void onPause() {
        updatePlaybackState(PlayerState.PAUSED);
    }

    @Override
    public void onIdle() {
        updatePlaybackState(PlayerState.IDLE);
    }

    @Override
    public void onBuffer() {
        updatePlaybackState(PlayerState.BUFFERING);
    }

    @Override
    public void onFailure(StringIntTag event) {
        updatePlaybackState(PlayerState.ERROR);
        // updatePlaybackState already deactivates the session for ERROR; this sets it inactive
        // again after that call.
        mediaSession.setActive(false);
    }

    @Override
    public void onPlaylistItem(RenditionGroupTag event) {
        // A playlist-item event carries the new PlaylistItem in rendition, which refreshes both
        // text and artwork.
        updateArtwork(event.rendition);
    }

    @Override
    public void onActionEvent(ProgramIdTag event) {

    }

    @Override
    public void onAdEvent(KeyTag event) {

    }

    @Override
    public void onLevelEvent(UriTag event) {
    }

    public void updateArtwork(PlaylistItem playlistItem) {
        // A null item leaves metadata, artwork and any running load unchanged.
        if (playlistItem == null) return;
        updateMetadata(playlistItem);
        if (artworkTask != null) {
            // Cancels the unfinished load before starting another, so only the latest item's image
            // task runs.
            artworkTask.cancel(true);
            artworkTask = null;
        }
        ArtworkLoadCallback artworkLoadCallback = new ArtworkLoadCallback(this);
        artworkTask = bgaFactory.getDownloadImageTask(artworkLoadCallback);
        // The item's image value is handed to the task, and ArtworkLoadCallback receives this
        // controller.
        artworkTask.execute(playlistItem.image);
    }

    public void updateMetadata(PlaylistItem playlistItem) {
        if (playlistItem == null) {
            return;
        }
        String albumName = playlistItem.title;
        // The item's title is used as subtitle and artist, its mediaId as display title and title,
        // and its link as media id.
        String mediaTitle = playlistItem.mediaId;

        if (mediaSession == null) return;

        // The builder starts from the session's current metadata, so keys not written here keep
        // their values.
        MediaMetadataCompat.b_2 metadataBuilder = this.bgaFactory.getMetadataBuilder(mediaSession.getMetadata());
        metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, mediaTitle);
        // The duration is written straight into this bundle, bypassing the builder's typed setter.
        Bundle metadataBundle = metadataBuilder.a;
        metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, albumName);
        metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, playlistItem.link);
        metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_ARTIST, albumName);
        metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_TITLE, mediaTitle);
        // Converts the player's duration to milliseconds and truncates, for example 212.75 becomes
        // 212750.
        long duration = (long) (player.getDuration() * 1000);
        // The duration key must be registered as a long key
        y.c1_2 keyTypes = MediaMetadataCompat.d;
        // If the key type table lists DURATION with a type other than 0, the method logs and
        // returns. In that case none of the values set above reach the session.
        if (keyTypes.containsKey(MediaMetadataCompat.METADATA_KEY_DURATION)
                && ((Integer) keyTypes.get(MediaMetadataCompat.METADATA_KEY_DURATION)).intValue() != 0) {
            Log2.error("The android.media.metadata.DURATION key cannot be used to put a long");
            return;
        }
        metadataBundle.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
        MediaMetadataCompat metadata = new MediaMetadataCompat(metadataBundle);
        mediaSession.setMetadata(metadata);
    }

    public void updatePlaybackState(PlayerState playerState) {
        // With no session, callback or player, neither the state nor the notification changes.
        if (mediaSession == null || callback == null || player == null) return;
        MediaControllerCompat controller = mediaSession.session.b;
        com.jwplayer.api.background.a_2 currentState;
        // Wraps the controller's existing state, if there is one, so the factory's builder can
        // start from it. Otherwise the factory receives null.
        if (controller.a() == null) {
            currentState = null;
        } else {
            PlaybackStateCompat controllerState = controller.a();
            currentState = new com.jwplayer.api.background.a_2();
            currentState.a = controllerState;
        }
        com.jwplayer.api.background.a_2.a_3 playbackState = bgaFactory.getPlaybackStateBuilder(currentState);
        if (playbackState == null) {
            return;
        }

        PlaybackStateCompat.b_2 stateBuilder = playbackState.a;
        // The action mask is always recomputed from the callback, replacing whatever the builder
        // started with.
        stateBuilder.c = callback.getPlaybackActions();

        int state;
        // IDLE is reported as STOPPED, and any state not listed here becomes STATE_NONE.
        switch (playerState) {
            case PLAYING: {
                state = PlaybackState.STATE_PLAYING;
                break;
            }
            case PAUSED: {
                state = PlaybackState.STATE_PAUSED;
                break;
            }
            case IDLE: {
                state = PlaybackState.STATE_STOPPED;
                break;
            }
            case BUFFERING: {
                state = PlaybackState.STATE_BUFFERING;
                break;
            }
            case ERROR: {
                state = PlaybackState.STATE_ERROR;
                break;
            }
            default: {
                state = PlaybackState.STATE_NONE;
                break;
            }
        }

        // Position is converted from seconds to milliseconds and stamped with elapsedRealtime at a
        // fixed speed of 1.0. Readers can then extrapolate the position from that stamp.
        long position = (long) (player.getPosition() * 1000);
        long updateTime = SystemClock.elapsedRealtime();
        PlaybackStateCompat playbackStateBuilder = new PlaybackStateCompat(state, position, stateBuilder.b, 1.0f,
                stateBuilder.c, stateBuilder.d, stateBuilder.e, updateTime, stateBuilder.a, stateBuilder.f,
                stateBuilder.g);

        // Publish the new state to the session's controllers and the framework session
        MediaSessionCompat.c_2 sessionImpl = mediaSession.session.a;
        // Stores the state on the session implementation and notifies each registered controller
        // callback from the last index down. A RemoteException from one callback is ignored so the
        // others are still notified. finishBroadcast must follow beginBroadcast.
        sessionImpl.e = playbackStateBuilder;
        RemoteCallbackList<android.support.v4.media.session.a_2> controllerCallbacks = sessionImpl.d;
        for (int i = controllerCallbacks.beginBroadcast() - 1; i >= 0; i--) {
            android.support.v4.media.session.a_2 controllerCallback = controllerCallbacks.getBroadcastItem(i);
            try {
                controllerCallback.r(playbackStateBuilder);
            } catch (RemoteException ignored) {
            }
        }
        controllerCallbacks.finishBroadcast();
        MediaSession frameworkSession = sessionImpl.a;
        // Field l holds the converted framework PlaybackState; it is built here only when absent.
        if (playbackStateBuilder.l == null) {
            List customActions = playbackStateBuilder.i;
            ArrayList frameworkActions;
            if (customActions != null) {
                frameworkActions = new ArrayList<>(customActions.size());
                for (PlaybackStateCompat.CustomAction action : (List<PlaybackStateCompat.CustomAction>) customActions) {
                    // Each custom action caches its framework counterpart in e, so it is built
                    // once and reused.
                    Object frameworkAction = action.e;
                    if (frameworkAction == null) {
                        PlaybackState.CustomAction.Builder actionBuilder = new PlaybackState.CustomAction.Builder(
                                action.a, action.b, action.c);
                        actionBuilder.setExtras(action.d);
                        frameworkAction = actionBuilder.build();
                        action.e = frameworkAction;
                    }
                    frameworkActions.add(frameworkAction);
                }
            } else {
                frameworkActions = null;
            }
            PlaybackState.Builder frameworkBuilder = new PlaybackState.Builder();
            frameworkBuilder.setState(playbackStateBuilder.a, playbackStateBuilder.b, playbackStateBuilder.d,
                    playbackStateBuilder.h);
            frameworkBuilder.setBufferedPosition(playbackStateBuilder.c);
            frameworkBuilder.setActions(playbackStateBuilder.e);
            frameworkBuilder.setErrorMessage(playbackStateBuilder.g);
            Iterator iterator = frameworkActions.iterator();
            while (iterator.hasNext()) {
                frameworkBuilder.addCustomAction((PlaybackState.CustomAction) iterator.next());
            }
            frameworkBuilder.setActiveQueueItemId(playbackStateBuilder.j);
            frameworkBuilder.setExtras(playbackStateBuilder.k);
            playbackStateBuilder.l = frameworkBuilder.build();
        }
        frameworkSession.setPlaybackState((PlaybackState) playbackStateBuilder.l);

        // ERROR and IDLE deactivate the session and remove notification 2005; every other state
        // keeps the session active and reposts the notification.
        boolean show = !(playerState == PlayerState.ERROR || playerState == PlayerState.IDLE);
        mediaSession.setActive(show);
        if (!show) {
            notificationHelper.manager.cancel(2005);
            return;
        }
        BGAFactory factory = notificationHelper.factory;

        MediaMetadataCompat mediaMetadataCompat = mediaSession.getMetadata();
        // Without metadata on the session, no notification is posted.
        if (mediaMetadataCompat == null) return;
        MediaDescriptionCompat descriptionMetadata = mediaMetadataCompat.c;
        // The description is cached in c on the metadata object and built from the bundle only on
        // first use.
        if (descriptionMetadata == null) {
            Bundle metadataBundle = mediaMetadataCompat.a;
            CharSequence mediaIdText = metadataBundle.getCharSequence("android.media.metadata.MEDIA_ID");
            String mediaId = mediaIdText != null ? mediaIdText.toString() : null;

            CharSequence[] texts = new CharSequence[3];
            CharSequence displayTitle = metadataBundle.getCharSequence("android.media.metadata.DISPLAY_TITLE");
            // With no display title, texts come from the first three non-empty values in key list
            // e. For example, if only the second and fifth keys have values, texts is filled with
            // those two and a null.
            if (TextUtils.isEmpty(displayTitle)) {
                // Take the first three non-empty texts in preferred key order
                int textIndex = 0;
                int keyIndex = 0;
                while (textIndex < 3 && keyIndex < MediaMetadataCompat.e.length) {
                    CharSequence text = metadataBundle.getCharSequence(MediaMetadataCompat.e[keyIndex]);
                    keyIndex++;
                    if (!TextUtils.isEmpty(text)) {
                        texts[textIndex] = text;
                        textIndex++;
                    }
                }
            } else {
                texts[0] = displayTitle;
                texts[1] = metadataBundle.getCharSequence("android.media.metadata.DISPLAY_SUBTITLE");
                texts[2] = metadataBundle.getCharSequence("android.media.metadata.DISPLAY_DESCRIPTION");
            }

            Bitmap icon = null;
            // Uses the first key in f that yields a Bitmap. A failed read is logged and treated as
            // missing.
            for (String key : MediaMetadataCompat.f) {
                try {
                    icon = (Bitmap) metadataBundle.getParcelable(key);
                } catch (Exception e) {
                    t1_2.g("MediaMetadata", "Failed to retrieve a key as Bitmap.", e);
                    icon = null;
                }
                if (icon != null) {
                    break;
                }
            }

            Uri iconUri = null;
            // Uses the first key in g with a non-empty string, parsed as a Uri.
            for (String key : MediaMetadataCompat.g) {
                CharSequence uriText = metadataBundle.getCharSequence(key);
                String uriString = uriText != null ? uriText.toString() : null;
                if (!TextUtils.isEmpty(uriString)) {
                    iconUri = Uri.parse(uriString);
                    break;
                }
            }

            CharSequence mediaUriText = metadataBundle.getCharSequence("android.media.metadata.MEDIA_URI");
            String mediaUriString = mediaUriText != null ? mediaUriText.toString() : null;
            Uri mediaUri = !TextUtils.isEmpty(mediaUriString) ? Uri.parse(mediaUriString) : null;

            // Copies folder type and download status only when present; with neither, the
            // description gets null extras.
            Bundle extras = new Bundle();
            if (metadataBundle.containsKey("android.media.metadata.BT_FOLDER_TYPE")) {
                extras.putLong("android.media.extra.BT_FOLDER_TYPE",
                        metadataBundle.getLong("android.media.metadata.BT_FOLDER_TYPE", 0L));
            }
            if (metadataBundle.containsKey("android.media.metadata.DOWNLOAD_STATUS")) {
                extras.putLong("android.media.extra.DOWNLOAD_STATUS",
                        metadataBundle.getLong("android.media.metadata.DOWNLOAD_STATUS", 0L));
            }
            descriptionMetadata = mediaMetadataCompat.c = new MediaDescriptionCompat(mediaId, texts[0], texts[1],
                    texts[2], icon, iconUri, extras.isEmpty() ? null : extras, mediaUri);
        }

        // The channel id matches the one registered in NotificationChannelHolder.
        t_2 builder = factory.getNotificationBuilder(context, "NotificationBarController");
        long playbackActions = callback.getPlaybackActions();

        // Rebuilt with the buttons below, in the same order: previous, play, pause, next. For
        // example, playing mid-playlist gives previous, pause, next.
        callback.playlistItems.clear();

        // Each button sends a media-button PendingIntent carrying the matching key code, which the
        // session turns into a call on MediaSessionCallback.
        if ((playbackActions & PlaybackState.ACTION_SKIP_TO_PREVIOUS) != 0) {
            String title = context.getString(R.string.jwplayer_previous_playlist_item);
            android.app.PendingIntent action = callback.factory.getMediaButtonPendingIntent(context, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
            builder.addAction(R.drawable.exo_icon_previous, title, action);
            callback.playlistItems.add(playbackActions & PlaybackState.ACTION_SKIP_TO_PREVIOUS);
        }

        if ((playbackActions & PlaybackState.ACTION_PLAY) != 0) {
            String title = context.getString(R.string.jwplayer_play);
            android.app.PendingIntent action = callback.factory.getMediaButtonPendingIntent(context, KeyEvent.KEYCODE_MEDIA_PLAY);
            builder.addAction(R.drawable.exo_icon_play, title, action);
            callback.playlistItems.add(playbackActions & PlaybackState.ACTION_PLAY);
        }

        if ((playbackActions & PlaybackState.ACTION_PAUSE) != 0) {
            String title = context.getString(R.string.jwplayer_pause);
            android.app.PendingIntent action = callback.factory.getMediaButtonPendingIntent(context, KeyEvent.KEYCODE_MEDIA_PAUSE);
            builder.addAction(R.drawable.exo_icon_pause, title, action);
            callback.playlistItems.add(playbackActions & PlaybackState.ACTION_PAUSE);
        }

        if ((playbackActions & PlaybackState.ACTION_SKIP_TO_NEXT) != 0) {
            String title = context.getString(R.string.jwplayer_next);
            android.app.PendingIntent action = callback.factory.getMediaButtonPendingIntent(context, KeyEvent.KEYCODE_MEDIA_NEXT);
            builder.addAction(R.drawable.exo_icon_next, title, action);
            callback.playlistItems.add(playbackActions & PlaybackState.ACTION_SKIP_TO_NEXT);
        }

        builder.setContentTitle(descriptionMetadata.b)
                .setContentText(descriptionMetadata.c)
                .setSubText(descriptionMetadata.d)
                .setLargeIcon(descriptionMetadata.e)
                .setOnlyAlertOnce(true)
                .setStyle(factory.getStyle(mediaSession, callback))
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_jw_play)
                .setDeleteIntent(null);

        PendingIntent contentIntent = factory.getContentIntent(context);
        builder.setContentIntent(contentIntent);
        Notification notification = builder.build();
        // Uses the same id as the cancel calls, so each post replaces the previous notification.
        notificationHelper.manager.notify(2005, notification);
    }
}
