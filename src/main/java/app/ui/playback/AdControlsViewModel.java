/*
 * Drives the ad overlay's text and flags. bindEvents loads localized formats from the Context in
 * contextWrapper and reads the skip, pod and message templates from an AdEntryBase advertising
 * config. It then passes this to the ad, controls and fullscreen dispatchers and adds it to
 * controlsView's listener list. Ad callbacks feed the LiveValue fields: pod text from onStreamInf,
 * remaining-time and skip-countdown text from onChapterRange, and play, pause and buffering flags
 * from the rest. Templates written with "xx" or "%d" are rewritten to "%1$d" so one integer fills
 * them, and unbindEvents has to run before release, which nulls the dispatchers it uses.
 */
package app.ui.playback;

import android.content.Context;
import android.text.TextUtils;

import hls.tag.AutoplayTag;
import hls.tag.ChapterRangeTag;
import hls.tag.SkipCountTag;
import hls.tag.InfTag;
import hls.tag.KeyTag;
import tags.LevelGroupTag;
import hls.tag.VersionTag;
import hls.tag.StreamInfTag;

import app.events.ReleaseListener;
import app.events.ItemSelectListener;
import app.events.SeekListener;
import app.events.SkipListener;
import app.events.AttachListener;
import app.events.NetworkListener;
import app.events.HideListener;
import app.events.StateListener;

import app.ads.VersionedAd;
import app.ads.AdEntryBase;

import app.tasks2.PlaybackStateController;

import core.AdPresenter;
import core.AdRenderer;

import data.LiveValue;

import app.di.TaggedValue;

import app.events2.CaptionDispatcher;
import app.events2.PlaylistDispatcher;

import events.AdEvent;
import events.ControlsEvent;
import events.FullscreenEvent;

import config.PlayerConfig;

public final class AdControlsViewModel extends BasePresenter implements
        ItemSelectListener,
        SeekListener,
        SkipListener,
        AttachListener,
        NetworkListener,
        HideListener,
        StateListener,
        ReleaseListener,
        PlaybackStateController.PlaybackListener {

    public TaggedValue contextWrapper;
    public String adOfFormat;
    public String loadingAdText;
    public String skipMessageFormat;
    public String skipText;
    public String remainingTimeFormat;

    /**
     * Raw skip-countdown template from AdEntryBase.skipMessage, kept so onSkipCount can rebuild
     * countdownText after bindEvents.
     */
    public String adTextTemplate;
    public String adSkipTemplate;
    public String podNote;
    /**
     * Remaining-time message from AdEntryBase.adMessage; it stays null when the config is not an
     * AdEntryBase, and setRemainingText then falls back to remainingTimeFormat because
     * TextUtils.isEmpty treats null as empty.
     */
    public String adDescription;

    /**
     * True only when config.advertising is an AdEntryBase; setControlsVisible also requires it, so
     * other ad configs never get these controls shown.
     */
    public boolean hasEntryDetails;
    public AdRenderer adRenderer;
    public AdPresenter adPresenter;

    public CaptionDispatcher fullscreenEvents;
    public com.longtailvideo.jwplayer.h.a.a.a_2 adEventDispatcher;
    public PlaylistDispatcher controlsEvents;

    public PlaybackStateController controlsView;
    public com.longtailvideo.jwplayer.h.y_2 playerConfig;
    /**
     * Set true by onAdStarted and back to false by onSegment.
     */
    public boolean adRunning;
    public boolean controlsEnabled;

    public LiveValue<Boolean> skippable;
    public LiveValue<Boolean> muted;
    public LiveValue<Boolean> buffering;
    /**
     * Skip offset in whole seconds, or -1 when AdEntryBase.skipOffset is null; onChapterRange
     * compares it with the played seconds and onSkipCount replaces it.
     */
    public LiveValue<Integer> adIndex;
    public LiveValue<Boolean> finalCountdown;
    public LiveValue<Boolean> adPlaying;

    public LiveValue<String> remainingTimeText;
    public LiveValue<String> adTitleText;
    public LiveValue<String> adPodText;
    public LiveValue<String> adStatusText;
    public LiveValue<String> skipTextState;
    public LiveValue<String> countdownText;
    public LiveValue<String> adTimeText;
    public LiveValue<String> adRemainingLabel;

    public LiveValue<Double> currentPosition;
    public LiveValue<Double> elapsedMs;
    public LiveValue<Double> durationMs;
    public LiveValue<Double> duration;
    public LiveValue<Boolean> controlsVisible2;

    // Always fails; instances need a controls dispatcher.
    public AdControlsViewModel() {
        super(null);
        throw null;
    }

    /**
     * This constructor leaves the dispatcher, controlsView and LiveValue fields of this class
     * unset, and bindEvents dereferences them.
     */
    public AdControlsViewModel(PlaylistDispatcher controlsEvents) {
        super(controlsEvents);
    }

    /*
     * Event binding
     */

    @Override
    public final void bindEvents(PlayerConfig config) {
        super.bindEvents(config);
        // Every format string below comes from this Context, so it has to be resolved first.
        Context context = (Context) contextWrapper.value;
        adOfFormat = context.getString(com.cymedor.android.R.string.jwplayer_advertising_ad_x_of_y);
        remainingTimeFormat = context.getString(com.cymedor.android.R.string.jwplayer_advertising_remaining_time);
        loadingAdText = context.getString(com.cymedor.android.R.string.jwplayer_advertising_loading_ad);
        context.getString(com.cymedor.android.R.string.jwplayer_advertising_ad_default);

        skipMessageFormat = context.getString(com.cymedor.android.R.string.jwplayer_advertising_skip_message);
        skipText = context.getString(com.cymedor.android.R.string.jwplayer_advertising_skip_text);
        // Runs after remainingTimeFormat is loaded, because an empty text falls back to that
        // format.
        setRemainingText("");
        VersionedAd ad = config.advertising;
        hasEntryDetails = ad instanceof AdEntryBase;
        if (hasEntryDetails) {
            AdEntryBase adEntry = (AdEntryBase) ad;
            adDescription = adEntry.adMessage;
            setRemainingText(adDescription);
            // cache the ad ui template
            adTextTemplate = adEntry.skipMessage;
            // Example: a skipMessage of "Skip in xx" (any case of xx) becomes "Skip in %1$d"; an
            // empty or null one falls back to the localized skipMessageFormat.
            countdownText.k(TextUtils.isEmpty(adTextTemplate) ? skipMessageFormat : adTextTemplate.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));

            adSkipTemplate = adEntry.skipText;
            skipTextState.k(TextUtils.isEmpty(adSkipTemplate) ? skipText : adSkipTemplate.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));

            podNote = adEntry.podMessage;

            Integer index = adEntry.skipOffset;
            // A null skipOffset becomes -1, which onChapterRange treats as not skippable.
            int idx = index != null ? index : -1;
            adIndex.k(idx);
            currentPosition.k(0.0D);
        }

        // The same seven AdEvent types are passed to adEventDispatcher.n in unbindEvents; the two
        // lists have to stay in step.
        adEventDispatcher.f(AdEvent.AD_IMPRESSION, this);
        adEventDispatcher.f(AdEvent.AD_BREAK_START, this);
        adEventDispatcher.f(AdEvent.AD_BREAK_END, this);
        adEventDispatcher.f(AdEvent.AD_PLAY, this);
        adEventDispatcher.f(AdEvent.AD_PAUSE, this);
        adEventDispatcher.f(AdEvent.AD_TIME, this);
        adEventDispatcher.f(AdEvent.AD_META, this);

        controlsEvents.addListener(ControlsEvent.CONTROLS, this);
        fullscreenEvents.addListener(FullscreenEvent.FULLSCREEN, this);

        controlsView.listeners.add(this);
    }

    @Override
    public final void unbindEvents() {
        super.unbindEvents();
        adEventDispatcher.n(AdEvent.AD_IMPRESSION, this);
        adEventDispatcher.n(AdEvent.AD_BREAK_START, this);
        adEventDispatcher.n(AdEvent.AD_BREAK_END, this);
        adEventDispatcher.n(AdEvent.AD_PLAY, this);
        adEventDispatcher.n(AdEvent.AD_PAUSE, this);
        adEventDispatcher.n(AdEvent.AD_TIME, this);
        adEventDispatcher.n(AdEvent.AD_META, this);
        controlsEvents.removeListener(ControlsEvent.CONTROLS, this);
        fullscreenEvents.removeListener(FullscreenEvent.FULLSCREEN, this);
        controlsView.listeners.remove(this);
    }

    @Override
    public final void release() {
        super.release();
        // After these are nulled a later unbindEvents would throw NullPointerException, so
        // unbinding must come first.
        adEventDispatcher = null;
        controlsEvents = null;
        fullscreenEvents = null;
        controlsView = null;
    }

    @Override
    public final void setControlsVisible(Boolean controlsVisible) {
        // Visible only when the argument is true, the flag reached through playerConfig is true
        // and the config was an AdEntryBase; a null argument throws NullPointerException on
        // unboxing.
        super.setControlsVisible(controlsVisible
                && this.playerConfig.i.a.H.q && hasEntryDetails);

    }

    /**
     * Rounds the remaining seconds and formats them into the current label template, with the pod
     * text prefixed when showPod is true. Example: startTime 12.4 and duration 30.0 give
     * round(17.6) = 18, so "%1$d s left" yields "18 s left". It also hands startTime to
     * currentPosition and duration to the duration field.
     */
    public final String formatRemainingTime(boolean showPod, double startTime, double duration) {
        LiveValue<String> target = adRemainingLabel;

        int remainingSec = (int) Math.round(duration - startTime);
        currentPosition.k(startTime);
        this.duration.k(duration);

        return showPod ? String.format(adPodText.d() + target.d(), remainingSec) :
                String.format(target.d(), remainingSec);
    }

    public final void setRemainingText(String text) {
        // Turns "xx" or "%d" placeholders into a positional integer argument
        adRemainingLabel.k(TextUtils.isEmpty(text) ? remainingTimeFormat : text.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
    }

    @Override
    public final void onAdStarted(KeyTag tag) {
        // Paired with onSegment: buffering goes true here with scheduleHide, and false there with
        // cancelPendingHide.
        adRunning = true;
        buffering.k(true);
        controlsView.scheduleHide();
    }

    @Override
    public final void onAdPlay() {
        adPlaying.k(true);
    }

    @Override
    public final void onAdPause() {
        adPlaying.k(false);
    }

    @Override
    public final void onSegment(InfTag inf) {
        adRunning = false;
        buffering.k(false);
        controlsView.cancelPendingHide();
    }

    @Override
    public final void onVersion(VersionTag tag) {
        // Goes through the override above, so the AdEntryBase and config gates still apply.
        setControlsVisible(true);
        this.controlsVisible2.k(this.controlsEnabled);
        skippable.k(false);
        adTitleText.k(loadingAdText);
    }

    @Override
    public final void onPlaylistLoaded(LevelGroupTag tag) {
        setControlsVisible(false);
        this.controlsVisible2.k(this.controlsEnabled);
        elapsedMs.k(0.0D);
        controlsView.scheduleHide();
        // A tag type of 1 ends with cancelPendingHide; any other type ends with scheduleHide.
        if (tag.type == 1) {
            controlsView.cancelPendingHide();
        } else {
            controlsView.scheduleHide();
        }
    }

    @Override
    public final void onStreamInf(StreamInfTag streamInf) {
        adStatusText.k(streamInf.width);
        LiveValue<String> target = adPodText;
        String notef = podNote;
        int positionf = streamInf.height;
        int lengthf = streamInf.variants;
        // Pod text appears only for pods of more than one ad. Example: height 2 and variants 3
        // with a podMessage "Ad __AD_POD_CURRENT__ of __AD_POD_LENGTH__" give "Ad 2 of 3"; with no
        // podMessage, adOfFormat is filled with 2 and 3; variants of 1 or less give an empty
        // string.
        target.k(lengthf > 1 ?
                (notef != null && !notef.equals("")) ?
                        notef.replace("__AD_POD_CURRENT__", Integer.toString(positionf))
                                .replace("__AD_POD_LENGTH__", Integer.toString(lengthf))
                        : String.format(adOfFormat, positionf, lengthf)
                : "");
    }

    @Override
    public final void onAutoplay(AutoplayTag autoplay) {
        muted.k(autoplay.autoplay);
    }

    @Override
    public final void onChapterRange(ChapterRangeTag tag) {
        // Formatted twice so the overlay gets one string with the pod prefix and one without.
        adTimeText.k(formatRemainingTime(true, tag.position, tag.duration));
        remainingTimeText.k(formatRemainingTime(false, tag.position, tag.duration));

        double currentPosition = tag.position;
        double ms = currentPosition * 1000.0D;
        double durationMs = tag.duration * 1000.0D;

        // Seconds are scaled to milliseconds, cut to int and made non-negative; a position of 3.7
        // gives 3700.
        int duration = Math.abs(new Double(ms).intValue());
        this.durationMs.k(Math.abs(new Double(durationMs).intValue()) * 1.0D);
        this.elapsedMs.k(duration * 1.0D);

        // The countdown is the skip offset minus the whole seconds played. Example: offset 5 at
        // position 3.7 gives 5 - 3 = 2, so the countdown template shows 2; at 5.0 it reaches 0 and
        // skipText is shown. With offset -1 the countdown is already negative, so finalCountdown
        // goes true while skippable stays false.
        int idx = (int) Math.floor(currentPosition);
        int countdown = adIndex.d() - idx;
        skippable.k(adIndex.d() < tag.duration && adIndex.d() >= 0);
        boolean countdownFinished = countdown <= 0;
        finalCountdown.k(countdownFinished);
        skipTextState.k(countdownFinished ? skipText : String.format(countdownText.d(), countdown));
    }

    @Override
    public final void onSkipCount(SkipCountTag skipCount) {
        // Rebuilds the label, countdown and skip templates the way bindEvents does, then stores
        // the new count as the offset onChapterRange compares against.
        int pos = skipCount.count;
        setRemainingText(adDescription);
        countdownText.k(TextUtils.isEmpty(adTextTemplate) ?
                skipMessageFormat : adTextTemplate.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
        skipTextState.k(TextUtils.isEmpty(adSkipTemplate) ?
                skipText : adSkipTemplate.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
        adIndex.k(pos);
    }
}
