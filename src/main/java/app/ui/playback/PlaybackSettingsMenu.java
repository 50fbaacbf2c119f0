/*
 * Presents the playback-rate choices as a list of strings with a selected entry and a visibility
 * flag. The choices come from the configured rates, or from PlayerConfig.defaultRates when none
 * are configured, sorted ascending. The menu shows only when more than one rate exists and the
 * rate settings are enabled. A cached flag lets later events restore that decision without
 * rebuilding the list. A new playlist item rebuilds the list from the player's current config.
 */
package app.ui.playback;

import java.util.ArrayList;
import java.util.Arrays;

import app.events.LevelsListener;
import app.events.PlaylistChangeListener;
import app.events.PlaylistLoadListener;
import app.events2.PlaylistDispatcher;
import app.tasks2.PlaybackStateController;
import config.PlayerConfig;
import control.PlaybackControl;
import events.PlaybackEvent;
import events.PlaylistEvent;
import events.SeekEvent;
import hls.tag.RenditionGroupTag;
import hls.tag.TargetDurationTag;
import hls.tag.TimeRangeTag;
import observable.MutableValue;
import player.api.ComponentType;

public final class PlaybackSettingsMenu extends ListPresenter<String> implements PlaylistChangeListener, PlaylistLoadListener, LevelsListener {
    public final PlaybackControl controller2;
    public com.longtailvideo.jwplayer.h.a.a.o_2 playlistDispatcher;
    public com.longtailvideo.jwplayer.h.y_2 player;
    public com.longtailvideo.jwplayer.h.a.a.n_2 rateDispatcher;
    public com.longtailvideo.jwplayer.h.a.a.s_2 timeDispatcher;
    public final MutableValue<Boolean> menuVisible = new MutableValue<>();
    /**
     * Caches the last visibility decision of updateRates for use by the event handlers.
     */
    public boolean multipleRates = false;
    /**
     * Last value seen by onPlaybackRateChanged, so that repeats of it can be skipped.
     */
    public double playbackRate = 0.0d;

    public PlaybackSettingsMenu(com.longtailvideo.jwplayer.h.y_2 playerCore, com.jwplayer.b.f_2 playbackController, com.longtailvideo.jwplayer.h.a.a.n_2 viewEventDispatcher, com.longtailvideo.jwplayer.h.a.a.o_2 controlEventDispatcher, com.longtailvideo.jwplayer.h.a.a.s_2 stateEventDispatcher, PlaylistDispatcher playlistDispatcher, PlaybackStateController playbackStateController) {
        super(playlistDispatcher, ComponentType.SETTINGS_PLAYBACK_SUBMENU, playbackStateController);
        this.player = playerCore;
        this.controller2 = playbackController;
        this.rateDispatcher = viewEventDispatcher;
        this.timeDispatcher = stateEventDispatcher;
        this.playlistDispatcher = controlEventDispatcher;
    }

    @Override
    public final void release() {
        super.release();
        this.rateDispatcher = null;
        this.playlistDispatcher = null;
        this.timeDispatcher = null;
        this.player = null;
    }

    public final void updateRates(PlayerConfig playerConfig) {
        ArrayList arrayList = new ArrayList();
        double[] rates = playerConfig.playbackRates;
        double[] defaultRates = PlayerConfig.defaultRates;
        if (rates == null) {
            rates = defaultRates;
        }
        // Sorts the configured or default array itself in place. Entries become Double strings, so
        // 1 becomes "1.0", and the selection string must use the same format to match.
        Arrays.sort(rates);
        for (double d : rates) {
            arrayList.add(String.valueOf(d));
        }
        this.items.k(arrayList);
        this.selected.k(String.valueOf(this.player.i.p));
        boolean z = false;
        // A single rate, or disabled rate settings, keeps the menu hidden.
        if (arrayList.size() > 1 && playerConfig.ratesSettings.enabled) {
            z = true;
        }
        this.multipleRates = z;
        this.menuVisible.k(Boolean.valueOf(z));
    }

    @Override
    public final void onQualityChanged(TargetDurationTag targetDurationTag) {
        // Selects by the tag's value turned into a string, then restores the cached visibility.
        this.selected.k(String.valueOf(targetDurationTag.duration));
        this.menuVisible.k(Boolean.valueOf(this.multipleRates));
    }

    @Override
    public final void onPlaylistReset(RenditionGroupTag renditionGroupTag) {
        // Hides the menu before the rebuild, which may show it again.
        this.menuVisible.k(Boolean.FALSE);
        updateRates(this.player.i.a);
    }

    @Override
    public final void onPlaybackRateChanged(TimeRangeTag timeRangeTag) {
        // Repeated values are ignored. A value of -1 hides the menu, and any other value shows it
        // only when multipleRates is true. For example, a value of 1.5 with multipleRates true
        // shows the menu.
        double d = timeRangeTag.end;
        if (d == this.playbackRate) {
            return;
        }
        this.playbackRate = d;
        this.menuVisible.k(Boolean.valueOf(d != -1.0d && this.multipleRates));
    }

    @Override
    public final MutableValue getSettings() {
        return this.menuVisible;
    }

    @Override
    public final void bindEvents(PlayerConfig playerConfig) {
        super.bindEvents(playerConfig);
        // Starts hidden. updateRates, called after registration, then decides the real visibility.
        this.menuVisible.k(Boolean.FALSE);
        this.rateDispatcher.f(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
        this.playlistDispatcher.f(PlaylistEvent.PLAYLIST_ITEM, this);
        this.timeDispatcher.f(SeekEvent.TIME, this);
        updateRates(playerConfig);
    }

    @Override
    public final void unbindEvents() {
        super.unbindEvents();
        this.rateDispatcher.n(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
        this.timeDispatcher.n(SeekEvent.TIME, this);
        this.playlistDispatcher.n(PlaylistEvent.PLAYLIST_ITEM, this);
    }
}
