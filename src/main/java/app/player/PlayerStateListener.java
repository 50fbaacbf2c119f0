/*
 * Turns playback, playlist, failure and buffering callbacks from many listener interfaces into one
 * PlaybackState value written to stateHolder. Each handler that reacts sets a fixed state and
 * ignores its argument. Completion gives COMPLETE, both failure callbacks give ERROR, and start
 * and resume give PLAYING. Reset and a playlist item transition give IDLE, pause gives PAUSED and
 * buffering gives LOADING. The last callback to arrive decides the held state, since no handler
 * checks the current value before writing.
 */
package app.player;

import common.PlaybackStateHolder;

import app.events.AdStartListener;
import app.events.CaptionListener;
import app.events.FailureListener;
import app.events.ItemSelectListener;
import app.events.PlaybackListener;
import app.events.PlaylistLoadListener;
import app.events.ReadyListener;
import app.events.SeekListener;
import app.events.StartListener;
import app.events.WindowListener;

import playback.PlaybackState;

import app.player.events.PlaylistEventListener;
import app.player.events.PlaylistItemTransitionEvent;

import hls.tag.MediaSequenceTag;
import hls.tag.PlaylistInfoTag;
import hls.tag.RenditionGroupTag;
import hls.tag.StringIntTag;
import hls.tag.VersionTag;

public final class PlayerStateListener implements PlaylistEventListener, ItemSelectListener, SeekListener, AdStartListener, FailureListener, StartListener, WindowListener, PlaybackListener, ReadyListener, PlaylistLoadListener, CaptionListener {
    /**
     * Assigned from outside. Every handler except the two empty ones writes to it, so it must be
     * set before the first such callback arrives.
     */
    public PlaybackStateHolder<PlaybackState> stateHolder;

    @Override
    public final void onPlaybackComplete() {
        this.stateHolder.set(PlaybackState.COMPLETE);
    }

    @Override
    public final void onFailure(StringIntTag stringIntTag) {
        this.stateHolder.set(PlaybackState.ERROR);
    }

    @Override
    public final void onPlaybackStarted(MediaSequenceTag mediaSequenceTag) {
        this.stateHolder.set(PlaybackState.PLAYING);
    }

    /**
     * Track changes leave the playback state as it was; onMediaInfoChanged below is empty in the
     * same way.
     */
    @Override
    public final void onTracksChanged(RenditionGroupTag renditionGroupTag) {
    }

    @Override
    public final void onPlaybackResumed() {
        this.stateHolder.set(PlaybackState.PLAYING);
    }

    @Override
    public final void onMediaInfoChanged(VersionTag versionTag) {
    }

    @Override
    public final void onPlaybackReset() {
        this.stateHolder.set(PlaybackState.IDLE);
    }

    @Override
    public final void onPlaylistEvent(PlaylistItemTransitionEvent playlistItemTransitionEvent) {
        this.stateHolder.set(PlaybackState.IDLE);
    }

    @Override
    public final void onPlaybackFailed(PlaylistInfoTag playlistInfoTag) {
        this.stateHolder.set(PlaybackState.ERROR);
    }

    @Override
    public final void onPlaybackPaused() {
        this.stateHolder.set(PlaybackState.PAUSED);
    }

    @Override
    public final void onBuffering() {
        this.stateHolder.set(PlaybackState.LOADING);
    }
}
