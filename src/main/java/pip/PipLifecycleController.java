/*
 * Ties player control view models to lifecycle events. The constructor registers the instance with
 * the lifecycle dispatcher for ON_PAUSE and ON_RESUME, and of all the listener callbacks only
 * onResume does anything, calling resetPipState. resetPipState turns off the ad pod and airplay
 * flags of player and the controls flag of adPlayer, skipping whichever of the two is null.
 * isPipSupported always reports error 309101 through errorReporter and returns false.
 */
package pip;

import android.app.PictureInPictureParams;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.longtailvideo.jwplayer.license.dispatch.n_2;
import com.longtailvideo.jwplayer.license.m;

import app.ui.playback.AdControlsViewModel;
import app.ui.playback.PlayerControlsViewModel;

import errors.ErrorReporter;

import app.events.ItemSelectListener;
import events.PlaybackListener;
import app.events.SeekListener;
import app.events.WindowListener;

import handlers.EmptyClickHandler;

import hls.tag.MediaSequenceTag;
import hls.tag.VersionTag;

import lifecycle.LifecycleEvent;
import app.lifecycle.OnPauseListener;
import app.lifecycle.OnResumeListener;

import app.tasks2.MediaSource2;

import app.player.view.PlayerView;

public final class PipLifecycleController implements OnPauseListener, OnResumeListener, ItemSelectListener, SeekListener, WindowListener, PlaybackListener {
    public final MediaSource2 config;
    public final ErrorReporter errorReporter;
    public final com.longtailvideo.jwplayer.h.a.a.a_2 pipState;
    public final n_2 pipView;
    /**
     * Nothing in this class assigns player or adPlayer, so resetPipState null-checks each before
     * changing it.
     */
    public PlayerControlsViewModel player;
    public AdControlsViewModel adPlayer;

    public PipLifecycleController(com.jwplayer.b.f_2 playbackController, MediaSource2 mediaSource, m playerState, ErrorReporter errorReporter, n_2 viewEventDispatcher, com.longtailvideo.jwplayer.h.a.a.a_2 playerEventDispatcher, EmptyClickHandler emptyClickHandler, PlayerView playerView, LifecycleEventDispatcher lifecycleEventDispatcher) {
        this.errorReporter = errorReporter;
        this.config = mediaSource;
        this.pipView = viewEventDispatcher;
        this.pipState = playerEventDispatcher;
        new PictureInPictureParams.Builder();
        // Both registrations pass this, so the same instance receives both the pause and the
        // resume event.
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
    }

    @Override
    public final void onItemSelect(MediaSequenceTag mediaSequenceTag) {
    }

    public final boolean isPipSupported() {
        // The report is made on every call, so each check sends error 309101 once before returning
        // false.
        this.errorReporter.reportError(309101, "Error Code: 309101 Picture in picture is not supported");
        return false;
    }

    public final void resetPipState() {
        PlayerControlsViewModel playerControlsViewModel = this.player;
        if (playerControlsViewModel != null) {
            playerControlsViewModel.adPodEnabled = false;
            // airplayEnabled is changed through set(false), while adPodEnabled is a plain field
            // write.
            playerControlsViewModel.airplayEnabled.set(false);
        }
        AdControlsViewModel adControlsViewModel = this.adPlayer;
        if (adControlsViewModel != null) {
            adControlsViewModel.controlsEnabled = false;
        }
    }

    @Override
    public final void onPlay() {
    }

    @Override
    public final void onSeek(VersionTag versionTag) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
        resetPipState();
    }

    @Override
    public final void onPauseComplete() {
    }
}
