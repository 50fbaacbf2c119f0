/*
 * Shows or hides controls for ad breaks, based on the ad-break settings in the player
 * configuration. bindEvents stores config.adBreakInfo, passes whether it is present to
 * hasAdBreakData and to the initial visibility, and registers this object for ad-break start and
 * end on adBreakEvents. unbindEvents removes both registrations. While registered, a break start
 * shows the controls only when settings exist, and a break end always hides them. onShow also
 * requires the settings to be enabled.
 */
package app.ui.playback;

import app.events.ItemSelectListener;
import app.events.SeekListener;
import app.events2.PlaylistDispatcher;
import app.player.PlayerStateListener;
import app.tasks2.PlaybackStateController;
import b7.u_2;
import config.AdBreakInfo;
import config.PlayerConfig;
import events.AdEvent;
import hls.tag.MediaSequenceTag;
import hls.tag.VersionTag;

public final class AdBreakPresenter extends SuppressibleViewModel implements ItemSelectListener, SeekListener {
    public com.longtailvideo.jwplayer.h.a.a.a_2 adBreakEvents;
    public u_2<Boolean> hasAdBreakData;
    public AdBreakInfo adBreakInfo;

    @Override
    public final void onAdBreakStart(MediaSequenceTag info) {
        // With no ad-break settings from the last bindEvents, a break start hides the controls
        // instead of showing them.
        this.setControlsVisible(this.adBreakInfo != null);
    }

    @Override
    public final void onAdBreakEnd(VersionTag info) {
        this.setControlsVisible(Boolean.FALSE);
    }

    public AdBreakPresenter(PlaylistDispatcher eventBus, PlaybackStateController inactivityController, PlayerStateListener stateListener, PlaybackStateController controller, com.longtailvideo.jwplayer.h.m player) {
        super(eventBus, inactivityController, stateListener, controller, player);
    }

    @Override
    public final void onShow() {
        boolean show = false;
        AdBreakInfo adBreakInfo = this.adBreakInfo;
        if (adBreakInfo != null && adBreakInfo.enabled) {
            show = true;
        }
        if (show) {
            super.onShow();
        }
    }

    @Override
    public final void release() {
        super.release();
        // adBreakEvents is cleared here, so calling unbindEvents or bindEvents after release
        // throws NullPointerException.
        this.adBreakEvents = null;
    }

    @Override
    public final void bindEvents(PlayerConfig config) {
        super.bindEvents(config);
        this.adBreakInfo = config.adBreakInfo;
        // The constructor sets neither hasAdBreakData nor adBreakEvents, so both must be assigned
        // before bindEvents dereferences them here.
        this.hasAdBreakData.k(this.adBreakInfo != null);
        this.setControlsVisible(this.adBreakInfo != null);
        this.adBreakEvents.f(AdEvent.AD_BREAK_START, this);
        this.adBreakEvents.f(AdEvent.AD_BREAK_END, this);
    }

    @Override
    public final void unbindEvents() {
        super.unbindEvents();
        this.adBreakEvents.n(AdEvent.AD_BREAK_START, this);
        this.adBreakEvents.n(AdEvent.AD_BREAK_END, this);
    }
}
