/*
 * Relays ExoPlayer listener callbacks to four groups of registered listeners and turns timed
 * metadata into reporting events. The constructor attaches both itself and the given
 * PlayerListener to the player, so both receive each callback directly. Each callback walks a
 * CopyOnWriteArrayList, which iterates over a snapshot, so listeners may be added or removed
 * during dispatch without affecting the current pass. Metadata handling works only once session is
 * set, and callbacks with empty bodies are ignored.
 */
package app.playback;

import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import app.events.BackgroundListener;

import events.MetadataEvent;

import frames.MetadataFrame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import player.listeners.MediaMetadataListener;
import player.listeners.MediaSourceListener;
import player.listeners.PlayerEventListener;
import player.listeners.PositionListener;

import messages.MetadataMessage;

import playerbridge.MetadataReporter;

import providers.AdsProvider;
import providers.ListenerRegistry;

import hls.tag.RestartTag;

import text.ListenerToken;

import settings.InvalidValue;
import settings.UnsetValue;

public final class PlayerEventRelay implements Player.Listener, EventMarker {
    public final ExoPlayer player;
    /**
     * Set after construction; while it is null, onMetadata drops every metadata callback.
     */
    public MetadataReporter session;
    /**
     * Receives errors, state changes, video size changes and the first-frame notice.
     */
    public final CopyOnWriteArrayList<PlayerEventListener> playbackListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList<MediaMetadataListener> playbackParamsListeners = new CopyOnWriteArrayList();
    /**
     * Each receives the cue token through register.
     */
    public final CopyOnWriteArrayList<MediaSourceListener> cueListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList<PositionListener> timelineListeners = new CopyOnWriteArrayList();

    public PlayerEventRelay(ExoPlayer exoPlayer, PlayerListener playerEventListener) {
        this.player = exoPlayer;
        exoPlayer.addListener(this);
        exoPlayer.addListener(playerEventListener);
    }

    @Override
    public final void onCues(ListenerToken token) {
        Iterator<MediaSourceListener> it = cueListeners.iterator();
        while (it.hasNext()) {
            it.next().register(token);
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        // Entries are split into frames and messages; entries of any other type are ignored, and
        // the lists serve only as counts, so one post per kind happens per callback however many
        // entries match.
        MetadataReporter reporter = this.session;
        if (reporter != null) {
            AdsProvider stats = reporter.stats;
            if (metadata != null && metadata.a.length != 0) {
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                for (Metadata.Entry entry : metadata.a) {
                    if (entry instanceof MetadataFrame) {
                        MetadataFrame frame = (MetadataFrame) entry;
                        arrayList.add(frame);
                    } else if (entry instanceof MetadataMessage) {
                        MetadataMessage message = (MetadataMessage) entry;
                        arrayList2.add(message);
                    }
                }
                // Messages post UnsetValue to the stats provider and then call onMetadataMessage
                // on each registered listener.
                if (arrayList2.size() > 0) {
                    stats.post(new UnsetValue());
                    ListenerRegistry registry = reporter.trackInfo;
                    player.api.Player registeredPlayer = registry.player;
                    Iterator<BackgroundListener> it =
                            ((CopyOnWriteArraySet<BackgroundListener>) registry.listeners).iterator();
                    while (it.hasNext()) {
                        it.next().onMetadataMessage();
                    }
                }
                // Frames post InvalidValue and dispatch one META event carrying a RestartTag built
                // from the reporter's logger.
                if (arrayList.size() > 0) {
                    stats.post(new InvalidValue());
                    new ArrayList();
                    RestartTag tag = new RestartTag(reporter.logger);
                    reporter.source.dispatch(MetadataEvent.META, tag);
                }
            }
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters mediaMetadata) {
        Iterator<MediaMetadataListener> it = this.playbackParamsListeners.iterator();
        while (it.hasNext()) {
            it.next().onMediaMetadataChanged(mediaMetadata);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        Iterator<PlayerEventListener> it = this.playbackListeners.iterator();
        while (it.hasNext()) {
            it.next().onPlayerError(playbackException);
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Iterator<PlayerEventListener> it = this.playbackListeners.iterator();
        while (it.hasNext()) {
            it.next().onPlayerStateChanged(playbackState, playWhenReady);
        }
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onRenderedFirstFrame() {
        Iterator<PlayerEventListener> it = this.playbackListeners.iterator();
        while (it.hasNext()) {
            it.next().onPlaybackEnded();
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        Iterator<PositionListener> it = this.timelineListeners.iterator();
        while (it.hasNext()) {
            it.next().onPositionDiscontinuity(timeline, this.player.getCurrentManifest(), reason);
        }
    }

    @Override
    public final void onTracksChanged(Tracks trackGroups) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Iterator<PlayerEventListener> it = this.playbackListeners.iterator();
        while (it.hasNext()) {
            it.next().onVideoSizeChanged(videoSize);
        }
    }
}
