/*
 * Runs a "next up" overlay that offers related items when a playlist finishes, with an optional
 * per-second countdown that then plays the first related item. Playlist, viewability, fullscreen
 * and play events arrive through dispatchers, and related-feed changes arrive through the
 * RelatedPlaylist listener list. All of these update a set of MutableValue fields that the view
 * observes. The autoplay behavior string decides whether next-up is enabled, whether the overlay
 * auto-advances, and how long the countdown runs. Countdown ticks are posted on a main-looper
 * Handler, and analytics go through the related feed's report methods. bindEvents must run before
 * any event, because it loads the label and countdown format strings that the handlers use.
 */
package app.ui.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.places.internal.bq0;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;

import app.di.TaggedValue;
import app.events.ItemChangeListener;
import app.events.PlaybackListener;
import app.events.PlaylistListener;
import app.events.PlaylistLoadListener;
import app.events.ReadyListener;
import app.events.ReleaseListener;
import app.events2.CaptionDispatcher;
import app.events2.PlaylistDispatcher;
import app.payment.ui.SdkVersionGuard;
import app.playlist.PlaylistItem;
import app.playlist2.PlaylistController;
import app.related.RelatedPlaylist;
import app.related.RelatedTrigger;
import config.AutoplayConfig;
import config.PlayerConfig;
import control.PlaybackControl;
import events.PlaybackEvent;
import events.PlaylistEvent;
import events.ScreenEvent;
import events.ViewableEvent;
import hls.tag.AutoplayTag;
import hls.tag.ForcedTag;
import hls.tag.RenditionGroupTag;
import hls.tag.RenditionListTag;
import json.JsonHelperProvider;
import model.lists.EntryList;
import model.lists.RelatedItemEvent;
import observable.MutableValue;
import player.api.PlayerState;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class NextUpOverlay extends BasePresenter implements ReleaseListener, PlaybackListener, ReadyListener, PlaylistLoadListener, PlaylistListener, ItemChangeListener, RelatedPlaylist.RelatedUpdateListener {
    public PlayerState playerState;
    public String nextUpLabel;
    public String countdownFormat;
    public com.longtailvideo.jwplayer.h.a.a.o_2 playlistDispatcher;
    public com.longtailvideo.jwplayer.h.a.a.t_2 viewableDispatcher;
    public com.longtailvideo.jwplayer.h.a.a.n_2 playDispatcher;
    public CaptionDispatcher fullscreenDispatcher;
    public com.longtailvideo.jwplayer.h.y_2 player;
    public PlaylistController adapter;
    public com.longtailvideo.jwplayer.h.m playerModel;
    public RelatedPlaylist nextUpFeed;
    public TaggedValue hostContext;
    /**
     * Receives the computed visibility through SdkVersionGuard.dispatchUpdate each time
     * setControlsVisible runs.
     */
    public final ArrayList updateTargets;
    public final PlaybackControl controller;
    /**
     * Passed to feed-shown and click reports. bindEvents replaces it with a fresh list.
     */
    public ArrayList shownItems = new ArrayList();
    /**
     * Index of the highlighted related item, where -1 means none. onListChanged clamps it into the
     * feed's bounds.
     */
    public int currentIndex = -1;
    public final MutableValue<List<PlaylistItem>> playlistItems = new MutableValue<>();
    public final MutableValue<List<PlaylistItem>> feedItems = new MutableValue<>();
    public final MutableValue<Integer> currentIndexData = new MutableValue<>();
    public final MutableValue<Boolean> overlayVisible = new MutableValue<>();
    public final MutableValue<Boolean> nextUpAvailable = new MutableValue<>();
    public final MutableValue<Boolean> countdownActive = new MutableValue<>();
    public final MutableValue<String> countdownText = new MutableValue<>();
    public final MutableValue<String> titleText = new MutableValue<>();
    public final MutableValue<Boolean> nextUpEnabled = new MutableValue<>(Boolean.FALSE);
    /**
     * Stays null until the first playlist completion reads the autoplay behavior. While null,
     * setControlsVisible passes visibility straight through.
     */
    public Boolean autoAdvance = null;
    public int countdownSeconds = 0;
    /**
     * Seconds still to count down. It is decremented on each tick and also passed along when an
     * item is played or the feed is reported shown.
     */
    public int remainingSeconds = 0;
    public boolean viewable = false;
    /**
     * Bound to the main looper, so every countdown tick runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Ticks the countdown once per second, then advances to the first related item.
    public final Runnable countdownTask = new Runnable() {
        @Override
        public final void run() {
            String format;
            NextUpOverlay nextUpOverlay = NextUpOverlay.this;
            // Example: with remainingSeconds at 3, the text shows the counts 3, 2 and 1 about a
            // second apart. The next run finds 0 and advances.
            int i = nextUpOverlay.remainingSeconds;
            if (i > 0) {
                String str = nextUpOverlay.countdownFormat;
                if (i > 0) {
                    format = String.format(str, Integer.valueOf(i));
                } else {
                    format = str;
                }
                nextUpOverlay.countdownText.k(format);
                nextUpOverlay.remainingSeconds--;
                nextUpOverlay.handler.postDelayed(this, 1000L);
                return;
            }
            // A nonzero countdown value makes reportAutoAdvance label the event "overlay".
            int intValue = nextUpOverlay.nextUpFeed.autoplayConfig.getCountdown().intValue();
            List<PlaylistItem> value = nextUpOverlay.feedItems.getValue();
            if (value != null && value.size() > 0) {
                nextUpOverlay.reportAutoAdvance(intValue);
                nextUpOverlay.playItemAt(0);
            }
            // Runs on every advance path, so the tick chain stops and the label resets even when
            // the feed is empty.
            nextUpOverlay.cancelCountdown();
        }
    };

    public NextUpOverlay(TaggedValue taggedValue, PlaylistDispatcher playlistDispatcher, com.longtailvideo.jwplayer.h.a.a.o_2 controlEventDispatcher, com.longtailvideo.jwplayer.h.a.a.t_2 viewableEventDispatcher, com.longtailvideo.jwplayer.h.a.a.n_2 viewEventDispatcher, CaptionDispatcher captionDispatcher, com.longtailvideo.jwplayer.h.y_2 playerCore, PlaylistController playlistController, com.longtailvideo.jwplayer.h.m playerModel, ArrayList arrayList, RelatedPlaylist relatedPlaylist, com.jwplayer.b.f_2 playbackController) {
        super(playlistDispatcher);
        this.hostContext = taggedValue;
        this.playlistDispatcher = controlEventDispatcher;
        this.viewableDispatcher = viewableEventDispatcher;
        this.playDispatcher = viewEventDispatcher;
        this.fullscreenDispatcher = captionDispatcher;
        this.player = playerCore;
        this.adapter = playlistController;
        this.playerModel = playerModel;
        this.updateTargets = arrayList;
        this.nextUpFeed = relatedPlaylist;
        this.controller = playbackController;
    }

    @Override
    public final void release() {
        super.release();
        this.playlistDispatcher = null;
        this.viewableDispatcher = null;
        this.playDispatcher = null;
        this.fullscreenDispatcher = null;
        this.player = null;
        this.nextUpFeed = null;
        this.adapter = null;
        this.playerModel = null;
        this.hostContext = null;
        // Removes any pending tick, which would otherwise run after nextUpFeed has been nulled.
        this.handler.removeCallbacks(this.countdownTask);
    }

    @Override
    public final void setControlsVisible(Boolean bool) {
        boolean z;
        // Without a playlist there is nothing to show, so the overlay is forced hidden and the
        // targets are told false.
        List<PlaylistItem> value = this.playlistItems.getValue();
        ArrayList arrayList = this.updateTargets;
        if (value != null) {
            boolean booleanValue = bool.booleanValue();
            super.setControlsVisible(bool);
            // Sets the value sent to the update targets. While autoAdvance is unset, that value
            // equals the requested visibility. Once it is set, the value is true only when showing
            // and autoAdvance is false.
            Boolean advance = this.autoAdvance;
            if (advance != null) {
                if (!advance.booleanValue() && booleanValue) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = booleanValue;
            }
            SdkVersionGuard.dispatchUpdate(arrayList, z);
            if (booleanValue) {
                // Records the player state at the moment of showing. When hiding, a is called only
                // if playback was PLAYING then and is no longer PLAYING.
                this.playerState = this.playerModel.b;
                ((com.jwplayer.b.f_2) this.controller).G();
                return;
            } else if (this.playerState == PlayerState.PLAYING && this.playerModel.b != PlayerState.PLAYING) {
                ((com.jwplayer.b.f_2) this.controller).a();
                return;
            } else {
                return;
            }
        }
        super.setControlsVisible(Boolean.FALSE);
        SdkVersionGuard.dispatchUpdate(arrayList, false);
    }

    public final void playItemAt(int i) {
        // Precondition: feedItems is non-null and i is within it, because no bounds check happens
        // here.
        List<PlaylistItem> value = this.feedItems.getValue();
        PlaylistItem playlistItem = value.get(i);
        this.nextUpFeed.reportFeedClick("overlay", 0, this.shownItems, playlistItem, this.viewable);
        // Dismisses the overlay before the index moves, so the visibility report goes out first.
        // The controller then gets the item, its index and the seconds left.
        dismissWithReason("play");
        this.currentIndex = i;
        this.currentIndexData.k(Integer.valueOf(i));
        ((com.jwplayer.b.f_2) this.controller).c(playlistItem, i, this.remainingSeconds);
    }

    public final void dismissWithReason(String str) {
        // Acts only while the overlay is showing, so each show produces at most one
        // hidden-visibility report.
        if (((Boolean) this.controlsVisible.getValue()).booleanValue()) {
            setControlsVisible(Boolean.FALSE);
            this.nextUpFeed.reportVisibility(str, false);
        }
    }

    public final void showCompleteOverlay(String str, String reason) {
        // Shows the overlay only if it is hidden. The two reports below are sent on every call.
        if (!((Boolean) this.controlsVisible.getValue()).booleanValue()) {
            setControlsVisible(Boolean.TRUE);
        }
        this.nextUpFeed.reportVisibility(str, true);
        this.nextUpFeed.reportFeedShown(reason, "overlay", 0, this.shownItems, this.viewable, this.remainingSeconds);
    }

    @Override
    public final void onViewable(ForcedTag forcedTag) {
        this.viewable = forcedTag.forced;
    }

    public final void reportAutoAdvance(int i) {
        String ui;
        // A countdown of 0 is tagged "nextup" and any other value is tagged "overlay".
        if (i == 0) {
            ui = "nextup";
        } else {
            ui = "overlay";
        }
        RelatedPlaylist relatedPlaylist = this.nextUpFeed;
        bq0 analytics = relatedPlaylist.analytics;
        String mode = relatedPlaylist.mode;
        List<PlaylistItem> relatedItems = relatedPlaylist.relatedItems;
        PlaylistItem target = relatedPlaylist.currentItem;
        JSONObject feedData = relatedPlaylist.feedData;
        String feedUrl = relatedPlaylist.feedUrl;
        String feedShownId = relatedPlaylist.feedShownId;
        JSONObject payload = new JSONObject();
        PlaylistItemJsonHelper playlistItemJsonHelper = JsonHelperProvider.getInstance();
        try {
            payload.put("mode", mode);
            payload.put("feedData", feedData);
            payload.put("feedShownId", feedShownId);
            // If a put fails, the exception is printed and the partly filled payload is still sent
            // below. The target key is added only when the feed has a current item.
            payload.put("itemsShown", playlistItemJsonHelper.d(relatedItems));
            payload.put("ui", ui);
            if (target != null) {
                payload.put("target", playlistItemJsonHelper.c(target));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((RelatedTrigger) analytics.a).trigger("feedAutoAdvance", bq0.a(feedUrl, payload));
    }

    public final void cancelCountdown() {
        // Stops the tick chain and clears the active flag. The text goes back to the plain label
        // only when an autoplay config exists.
        this.countdownActive.k(Boolean.FALSE);
        this.handler.removeCallbacks(this.countdownTask);
        if (this.nextUpFeed.autoplayConfig != null) {
            this.countdownText.k(this.nextUpLabel);
        }
    }

    @Override
    public final void onPlaylistItem(RenditionListTag renditionListTag) {
        // A new playlist item hides the overlay and clears the title before the new renditions are
        // published.
        this.overlayVisible.k(Boolean.FALSE);
        this.titleText.k("");
        this.playlistItems.k(renditionListTag.renditions);
    }

    public final void selectItem(int i) {
        // Rejects indexes at or past the end of the feed. When the overlay is hidden, the related
        // items are reloaded first, and playItemAt then plays the chosen one.
        if (this.feedItems.getValue() != null && i < this.feedItems.getValue().size()) {
            if (!((Boolean) this.overlayVisible.getValue()).booleanValue()) {
                this.nextUpFeed.loadItems(this.nextUpFeed.relatedItems);
            }
            this.currentIndex = i;
            this.currentIndexData.k(Integer.valueOf(i));
            playItemAt(i);
        }
    }

    @Override
    public final void onPlaylistComplete() {
        boolean z;
        AutoplayConfig autoplayConfig = this.nextUpFeed.autoplayConfig;
        if (this.feedItems.getValue() != null && this.feedItems.getValue().size() > 0) {
            z = true;
        } else {
            z = false;
        }
        // Does nothing unless an autoplay config exists and the feed holds at least one item.
        if (autoplayConfig == null || !z) {
            return;
        }
        this.overlayVisible.k(Boolean.TRUE);
        this.currentIndex = 0;
        this.currentIndexData.k(0);
        // A missing behavior counts as "none". "autoplay" turns on both next-up and auto-advance,
        // "show" turns on only auto-advance, "none" turns on only next-up, and any other value
        // turns on neither.
        String str = autoplayConfig.behavior;
        if (str == null) {
            str = "none";
        }
        boolean z2 = str.equals("autoplay") || str.equals("none");
        this.nextUpEnabled.k(Boolean.valueOf(z2));
        this.autoAdvance = Boolean.valueOf(str.equals("autoplay") || str.equals("show"));
        if (z2) {
            // Assumes getCountdown is non-null. Example: "autoplay" with a countdown of 5 sets 5
            // seconds, and the immediate run below shows 5 and leaves 4. "none" with 5 sets 0, so
            // that run plays item 0 at once.
            if (autoplayConfig.getCountdown().intValue() > 0) {
                int i = 0;
                if (this.autoAdvance.booleanValue()) {
                    i = autoplayConfig.getCountdown().intValue();
                }
                this.countdownSeconds = i;
                this.remainingSeconds = i;
                boolean z3 = i > 0;
                this.countdownActive.k(Boolean.valueOf(z3));
                String template = this.countdownFormat;
                int i2 = this.remainingSeconds;
                this.countdownText.k(i2 > 0 ? String.format(template, Integer.valueOf(i2)) : template);
                this.handler.removeCallbacks(this.countdownTask);
                // Runs synchronously, after any pending tick has been cleared. As a result,
                // showCompleteOverlay below already sees remainingSeconds reduced by one.
                this.countdownTask.run();
            } else {
                // With no countdown, the first item plays immediately. autoAdvance is set false,
                // so the completion overlay is not shown.
                this.autoAdvance = Boolean.FALSE;
                reportAutoAdvance(autoplayConfig.getCountdown().intValue());
                List<PlaylistItem> value = this.feedItems.getValue();
                if (value != null && value.size() > 0) {
                    playItemAt(0);
                }
            }
        }
        // autoAdvance is non-null here, because both branches above assign it before this point.
        if (this.autoAdvance.booleanValue()) {
            showCompleteOverlay("complete", "complete");
        }
    }

    @Override
    public final void onListChanged(EntryList entryList) {
        // Clamps the index into the list. For example, 7 against 3 items becomes 2, and -1 becomes
        // 0. An empty list leaves the index at -1.
        this.overlayVisible.k(Boolean.TRUE);
        this.nextUpEnabled.k(Boolean.TRUE);
        List<PlaylistItem> list = entryList.items;
        if (list != null) {
            this.feedItems.k(list);
            int i = this.currentIndex;
            if (i < 0) {
                i = 0;
            }
            this.currentIndex = i;
            if (i >= entryList.items.size()) {
                this.currentIndex = entryList.items.size() - 1;
            }
            this.currentIndexData.k(Integer.valueOf(this.currentIndex));
        }
        AutoplayConfig autoplayConfig = this.nextUpFeed.autoplayConfig;
        if (autoplayConfig != null) {
            // Stores the configured countdown without starting it. Only onPlaylistComplete starts
            // the ticks.
            this.countdownSeconds = autoplayConfig.getCountdown().intValue();
        }
    }

    @Override
    public final void onListUpdated(EntryList entryList) {
        // Replaces the feed without clamping currentIndex, unlike onListChanged.
        this.feedItems.k(entryList.items);
    }

    @Override
    public final void onCurrentChanged(RelatedItemEvent relatedItemEvent) {
        this.titleText.k(((PlaylistItem) relatedItemEvent.item).title);
    }

    @Override
    public final void onPlaylistReset(RenditionGroupTag renditionGroupTag) {
        // While the overlay is up, keeps the related-item index that was chosen. Otherwise the
        // tag's playlist index is published.
        if (Boolean.TRUE.equals(this.overlayVisible.getValue())) {
            this.currentIndexData.k(Integer.valueOf(this.currentIndex));
        } else {
            this.currentIndexData.k(Integer.valueOf(renditionGroupTag.index));
        }
        setControlsVisible(Boolean.FALSE);
        this.countdownText.k(this.nextUpLabel);
        cancelCountdown();
    }

    @Override
    public final void onUserInteraction() {
        dismissWithReason("interaction");
    }

    @Override
    public final void onNextUpAvailable(AutoplayTag autoplayTag) {
        this.nextUpAvailable.k(autoplayTag.autoplay);
    }

    @Override
    public final void bindEvents(PlayerConfig playerConfig) {
        super.bindEvents(playerConfig);
        // Both strings are read here and used later by every countdown update. Next, every handler
        // registered below is reached through one of these dispatchers.
        this.nextUpLabel = ((Context) this.hostContext.value).getString(com.cymedor.android.R.string.jwplayer_next_up);
        this.countdownFormat = ((Context) this.hostContext.value).getString(com.cymedor.android.R.string.jwplayer_next_up_countdown);
        this.playerState = PlayerState.IDLE;
        this.overlayVisible.k(Boolean.FALSE);
        this.countdownActive.k(Boolean.FALSE);
        this.nextUpFeed.listeners.add(this);
        this.playlistDispatcher.f(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playlistDispatcher.f(PlaylistEvent.PLAYLIST_COMPLETE, this);
        this.playlistDispatcher.f(PlaylistEvent.PLAYLIST, this);
        this.viewableDispatcher.f(ViewableEvent.VIEWABLE, this);
        this.fullscreenDispatcher.addListener(ScreenEvent.FULLSCREEN, this);
        this.playDispatcher.f(PlaybackEvent.PLAY, this);
        int i = -1;
        // The start index defaults to 0 when the config has items but no start index, and stays -1
        // when there are no items.
        if (playerConfig.playlistItems != null && playerConfig.playlistItems.size() > 0) {
            this.playlistItems.k(playerConfig.playlistItems);
            Integer num = playerConfig.startIndex;
            i = num != null ? num.intValue() : 0;
        } else {
            this.playlistItems.k(null);
        }
        this.currentIndexData.k(Integer.valueOf(i));
        this.shownItems = new ArrayList();
        this.titleText.k("");
        this.nextUpEnabled.k(Boolean.FALSE);
    }

    @Override
    public final void unbindEvents() {
        super.unbindEvents();
        this.nextUpFeed.listeners.remove(this);
        this.playlistDispatcher.n(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playlistDispatcher.n(PlaylistEvent.PLAYLIST, this);
        this.playlistDispatcher.n(PlaylistEvent.PLAYLIST_COMPLETE, this);
        this.viewableDispatcher.n(ViewableEvent.VIEWABLE, this);
        this.fullscreenDispatcher.removeListener(ScreenEvent.FULLSCREEN, this);
        this.playDispatcher.n(PlaybackEvent.PLAY, this);
        // Empties the feed list in place, so any other holder of the same list also sees it empty.
        if (this.feedItems.getValue() != null) {
            this.feedItems.getValue().clear();
        }
    }
}
