/*
 * Keeps an observable audio-track list, the selected track and a menu-visibility flag in step with
 * track and playlist events. A loaded track list sets all three, and a track change moves the
 * selection and rechecks visibility. A playlist reset clears all three. The menu shows only when a
 * valid track is selected and more than one track exists. bindEvents registers the listeners and
 * starts the menu hidden, unbindEvents removes them, and release drops the dispatcher and
 * controller references.
 */
package app.ui.playback;

import java.util.List;

import app.events.MetaListener;
import app.events.PlaylistLoadListener;
import app.events.VolumeListener;
import app.events2.AdBreakDispatcher;
import app.events2.PlaylistDispatcher;
import app.media3.MediaTrack;
import app.tasks2.PlaybackStateController;
import config.PlayerConfig;
import control.MediaController;
import events.AudioTrackEvent;
import events.PlaylistEvent;
import hls.tag.PartListTag;
import hls.tag.RenditionGroupTag;
import hls.tag.StepTag;
import observable.MutableValue;
import player.api.ComponentType;

public final class AudioTrackMenu extends ListPresenter<MediaTrack> implements MetaListener, VolumeListener, PlaylistLoadListener {
    /**
     * Visibility flag for the menu, handed out through getSettings. It is written by every event
     * handler here.
     */
    public MutableValue<Boolean> menuVisible;
    public AdBreakDispatcher trackDispatcher;
    public com.longtailvideo.jwplayer.h.a.a.o_2 playlistDispatcher;
    public MediaController controller3;

    @Override
    public final void release() {
        super.release();
        this.trackDispatcher = null;
        this.playlistDispatcher = null;
        this.controller3 = null;
    }

    @Override
    public final void onAudioTracksLoaded(PartListTag partListTag) {
        boolean z;
        this.items.k(partListTag.parts);
        // An empty track list or a count outside 0..size-1 clears the selection instead of indexing into it.
        boolean hasSelection = partListTag.count >= 0 && partListTag.count < partListTag.parts.size();
        if (hasSelection) {
            this.selected.k(partListTag.parts.get(partListTag.count));
        } else {
            this.selected.k(null);
        }
        MutableValue<Boolean> visible = this.menuVisible;
        // A single track gives nothing to choose, so the menu stays hidden; so does a missing selection.
        if (hasSelection && this.items.getValue() != null && ((List) this.items.getValue()).size() > 1) {
            z = true;
        } else {
            z = false;
        }
        visible.k(Boolean.valueOf(z));
    }

    @Override
    public final void onPlaylistReset(RenditionGroupTag renditionGroupTag) {
        this.items.k(null);
        this.selected.k(null);
        this.menuVisible.k(Boolean.FALSE);
    }

    @Override
    public final void onAudioTrackChanged(StepTag stepTag) {
        int i = stepTag.step;
        List value = (List) this.items.getValue();
        MediaTrack mediaTrack = null;
        if (value != null && i < value.size() && i >= 0) {
            mediaTrack = (MediaTrack) value.get(i);
        }
        boolean z = false;
        if (mediaTrack != null && this.items.getValue() != null && ((List) this.items.getValue()).size() > 1) {
            z = true;
        }
        this.menuVisible.k(Boolean.valueOf(z));
        this.selected.k(mediaTrack);
    }

    @Override
    public final MutableValue getSettings() {
        return this.menuVisible;
    }

    @Override
    public final void unbindEvents() {
        super.unbindEvents();
        this.trackDispatcher.removeListener(AudioTrackEvent.AUDIO_TRACK_CHANGED, this);
        this.trackDispatcher.removeListener(AudioTrackEvent.AUDIO_TRACKS, this);
        this.playlistDispatcher.n(PlaylistEvent.PLAYLIST_ITEM, this);
    }

    @Override
    public final void bindEvents(PlayerConfig playerConfig) {
        super.bindEvents(playerConfig);
        this.trackDispatcher.addListener(AudioTrackEvent.AUDIO_TRACKS, this);
        this.trackDispatcher.addListener(AudioTrackEvent.AUDIO_TRACK_CHANGED, this);
        this.playlistDispatcher.f(PlaylistEvent.PLAYLIST_ITEM, this);
        this.menuVisible.k(Boolean.FALSE);
    }

    public AudioTrackMenu(PlaylistDispatcher dispatcher, ComponentType componentType, PlaybackStateController playbackStateController) {
        super(dispatcher, componentType, playbackStateController);
    }
}
