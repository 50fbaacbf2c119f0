/*
 * Keeps a mutable snapshot of playback status that event callbacks write and other classes read,
 * such as PlaybackController for position and duration and PlayerCore, which resets the playlist,
 * time and playback fields in setupPlayer. Each callback copies one field from its event or sets
 * state. onPlay, onIdle, onComplete, onError, onStateChanged, onSeek and onPlaylistItemChanged
 * also clear adPlaying and bufferCount. Several callbacks do nothing.
 */
package com.longtailvideo.jwplayer.license;

import app.events.AdStartListener;
import app.events.AudioListener;
import app.events.BeforePlayListener;
import app.events.CaptionListener;
import app.events.CompleteListener;
import app.events.DisplayListener;
import app.events.DurationListener;
import app.events.ErrorListener;
import app.events.FailureListener;
import app.events.GestureListener;
import app.events.HideListener;
import app.events.ItemChangeListener;
import app.events.ItemSelectListener;
import app.events.LevelsListener;
import app.events.MediaSwitchListener;
import app.events.MetaDataListener;
import app.events.MetaListener;
import app.events.NetworkListener;
import app.events.PlaybackListener;
import app.events.PlaylistChangeListener;
import app.events.PlaylistListener;
import app.events.PlaylistLoadListener;
import app.events.ReleaseListener;
import app.events.SetupListener;
import app.events.SkipListener;
import app.events.StartListener;
import app.events.StateListener;
import app.events.TimeListener;
import app.events.TrackChangeListener;
import app.events.UpdateNextListener;
import app.events.VolumeListener;
import app.events.WindowListener;
import app.media3.MediaTrack;
import app.playlist.PlaylistItem;
import app.track.TrackFormat;

import captions.Caption;

import hls.tag.AllowCacheTag;
import hls.tag.AutoplayTag;
import hls.tag.BandwidthFlagTag;
import hls.tag.ByteOffsetTag;
import hls.tag.ChapterRangeTag;
import hls.tag.ClosedCaptionsTag;
import hls.tag.DiscontinuitySequenceTag;
import hls.tag.DurationTag;
import hls.tag.ForcedTag;
import hls.tag.InfTag;
import hls.tag.KeyListTag;
import hls.tag.KeyTag;
import hls.tag.LevelsEvent;
import hls.tag.MediaSequenceTag;
import hls.tag.PartListTag;
import hls.tag.PartTargetTag;
import hls.tag.PlaylistInfoTag;
import hls.tag.ProgramIdTag;
import hls.tag.ProgressTag;
import hls.tag.RenditionGroupTag;
import hls.tag.RenditionListTag;
import hls.tag.SegmentListTag;
import hls.tag.StepTag;
import hls.tag.StreamInfTag;
import hls.tag.StringIntTag;
import hls.tag.TargetDurationTag;
import hls.tag.TimeRangeTag;

import java.util.List;

import player.api.PlaybackState;

import playerconfig.PlayerConfig;

public final class PlayerState implements ItemSelectListener, SetupListener, SkipListener, NetworkListener, HideListener, StateListener, GestureListener, MetaListener, VolumeListener, ErrorListener, AdStartListener, TimeListener, BeforePlayListener, CompleteListener, MediaSwitchListener, FailureListener, ReleaseListener, StartListener, TrackChangeListener, UpdateNextListener, DurationListener, WindowListener, PlaybackListener, PlaylistChangeListener, PlaylistLoadListener, PlaylistListener, AudioListener, CaptionListener, LevelsListener, ItemChangeListener, DisplayListener, MetaDataListener {

    public PlayerConfig config;
    /**
     * Written by the state callbacks below and set to IDLE by PlayerCore.setupPlayer.
     */
    public PlaybackState state;
    public List<PlaylistItem> playlistItems;
    /**
     * Set from the item-change event; setupPlayer resets it to 0.
     */
    public int playlistIndex;
    public boolean casting;
    public List<TrackFormat> captionTracks;
    public double position;
    public double bufferPosition;
    /**
     * Zeroed on item change and written from the end of a time update; PlaybackController clamps
     * seeks against it, so until a time update arrives seeks cannot go past 0.
     */
    public double duration;
    public List<Caption> levels;
    public PlaylistItem currentItem;
    public List<MediaTrack> adBreaks;
    public boolean muted;
    /**
     * True only between onAdStarted and the next callback that clears it.
     */
    public boolean adPlaying;
    public double playbackRate;
    public boolean fullscreen;
    /**
     * Set from the event's bandwidth value and zeroed by the clearing callbacks.
     */
    public int bufferCount;

    @Override
    public final void onAdMetadata(ForcedTag event) {
    }

    @Override
    public final void onPlaylistLoaded(RenditionListTag event) {
        this.playlistItems = event.renditions;
    }

    @Override
    public final void onPausedState(InfTag event) {
        this.state = PlaybackState.PAUSED;
    }

    @Override
    public final void onPositionChanged(DurationTag event) {
        // position is written both here and by onTimeUpdate, whichever runs last.
        this.position = event.duration;
    }

    @Override
    public final void onError(StringIntTag event) {
        this.state = PlaybackState.ERROR;
        this.adPlaying = false;
        this.bufferCount = 0;
    }

    @Override
    public final void onAdBreaksChanged(PartListTag event) {
        this.adBreaks = event.parts;
    }

    @Override
    public final void onRateChanged(TargetDurationTag event) {
        this.playbackRate = event.duration;
    }

    @Override
    public final void onSeekable(PartTargetTag event) {
    }

    @Override
    public final void onSeek(MediaSequenceTag event) {
        this.bufferPosition = this.duration;
        this.adPlaying = false;
        this.bufferCount = 0;
    }

    @Override
    public final void onStateChanged(ProgramIdTag event) {
        // Program id 3 maps to PLAYING and every other id to COMPLETE.
        if (event.programId == 3) {
            this.state = PlaybackState.PLAYING;
        } else {
            this.state = PlaybackState.COMPLETE;
        }
        this.adPlaying = false;
        this.bufferCount = 0;
    }

    @Override
    public final void onTimeTick(DiscontinuitySequenceTag event) {
    }

    /**
     * Resets per-item values so times and ad breaks from the previous item are not carried over;
     * position, duration and bufferPosition all start at 0.
     */
    @Override
    public final void onPlaylistItemChanged(RenditionGroupTag event) {
        PlaylistItem item;
        this.playlistIndex = event.index;
        item = event.rendition;
        this.currentItem = item;
        this.adPlaying = false;
        this.bufferCount = 0;
        this.adBreaks = null;
        this.bufferPosition = 0.0d;
        this.position = 0.0d;
        this.duration = 0.0d;
    }

    @Override
    public final void onMuteChanged(BandwidthFlagTag event) {
        this.muted = event.enabled;
    }

    @Override
    public final void onAdPlay(ClosedCaptionsTag event) {
    }

    @Override
    public final void onFullscreenChanged(AllowCacheTag event) {
        this.fullscreen = event.allowed;
    }

    @Override
    public final void onPlay() {
        this.state = PlaybackState.PLAYING;
        this.adPlaying = false;
        this.bufferCount = 0;
    }

    @Override
    public final void onLevelsChanged(SegmentListTag event) {
        this.levels = event.segments;
    }

    /**
     * Unlike onPlay, bufferCount is left as it is.
     */
    @Override
    public final void onAdStarted(KeyTag event) {
        this.state = PlaybackState.PLAYING;
        this.adPlaying = true;
    }

    @Override
    public final void onCaptionTracksChanged(KeyListTag event) {
        this.captionTracks = event.keys;
    }

    @Override
    public final void onTimeUpdate(TimeRangeTag event) {
        // Both duration and bufferPosition take end: start 30 and end 120 give position 30,
        // duration 120 and bufferPosition 120.
        this.position = event.start;
        this.duration = this.bufferPosition = event.end;
    }

    @Override
    public final void onAdBreakEnd(StepTag event) {
    }

    @Override
    public final void onIdle() {
        this.state = PlaybackState.IDLE;
        this.adPlaying = false;
        this.bufferCount = 0;
    }

    @Override
    public final void onDurationChanged(ChapterRangeTag event) {
        // Only bufferPosition takes the event's start; duration is not changed here.
        this.bufferPosition = event.start;
    }

    @Override
    public final void onComplete() {
        this.state = PlaybackState.COMPLETE;
        this.adPlaying = false;
        this.bufferCount = 0;
    }

    @Override
    public final void onCastingChanged(AutoplayTag event) {
        this.casting = event.autoplay;
    }

    @Override
    public final void onAdRequest(ByteOffsetTag event) {
    }

    @Override
    public final void onAdTimeout(ProgressTag event) {
    }

    /**
     * Sets ERROR but, unlike onError, leaves adPlaying and bufferCount as they are.
     */
    @Override
    public final void onPlaybackError(PlaylistInfoTag event) {
        this.state = PlaybackState.ERROR;
    }

    @Override
    public final void onBufferCountChanged(StreamInfTag event) {
        this.bufferCount = event.bandwidth;
    }

    @Override
    public final void onPauseComplete() {
        // Like onPausedState, this leaves adPlaying and bufferCount untouched.
        this.state = PlaybackState.PAUSED;
    }

    @Override
    public final void onBuffering() {
        this.state = PlaybackState.BUFFERING;
    }

    @Override
    public final void onAdBreakStatus(LevelsEvent event) {
    }
}
