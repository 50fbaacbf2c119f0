/*
 * Presenter that keeps two Boolean values beside the base presenter's controls state.
 * isFullscreenRequested follows the autoplay field of the events it receives as FULLSCREEN
 * listener. isFullscreen follows the controls visibility only while hasControls is true or unset,
 * and is false otherwise. The StateSource streams are the cue, visible and text states of the
 * ChapterTrackLoader. Listening starts in bindEvents and stops in unbindEvents; release sets the
 * dispatcher to null, so unbindEvents has to run before release.
 */
package app.ui.playback;

import androidx.lifecycle.n_2;

import java.util.List;

import api.PlaybackApi;
import app.events.ReleaseListener;
import app.events2.CaptionDispatcher;
import app.events2.PlaylistDispatcher;
import app.state2.StateSource;
import captions.ChapterTrackLoader;
import events.FullscreenEvent;
import hls.tag.AutoplayTag;
import livedata.MutableValue;
import media.thumbnail.ThumbnailManager;
import setup.PlayerConfig;
import timing.TimestampedKey;

/**
 * The fullscreen presenter interacts with the view to provide fullscreen functionality.
 */
public final class FullscreenViewModel extends BasePresenter implements ReleaseListener, StateSource
{

	public final MutableValue<Boolean> isFullscreenRequested = new MutableValue<>(false);
	public final MutableValue<Boolean> isFullscreen = new MutableValue<>(false);
	/**
	 * Event dispatcher
	 */
	public CaptionDispatcher eventDispatcher;
	/**
	 * State controller
	 */
	public final ChapterTrackLoader state;
	/**
	 * Config
	 */
	public ThumbnailManager config;
	/**
	 * Player API
	 */
	public final PlaybackApi playerApi;

	/**
	 * @param eventDispatcher Event dispatcher
	 * @param state     State controller
	 * @param config    Player config presenter
	 * @param playerApi Player API
	 */
	public FullscreenViewModel(PlaylistDispatcher eventDispatcher, CaptionDispatcher eventDispatcher2, ChapterTrackLoader state, ThumbnailManager config,
	                    com.jwplayer.b.f_2 playerApi)
	{
		// The first dispatcher goes to the base presenter; the second is the one this class adds
		// and removes its FULLSCREEN listener on.
		super(eventDispatcher);
		this.eventDispatcher = eventDispatcher2;
		this.state = state;
		this.config = config;
		this.playerApi = playerApi;
	}

	@Override
	public final void release()
	{
		super.release();
		eventDispatcher = null;
		config = null;
	}

	@Override
	public final void setControlsVisible(Boolean isVisible)
	{
		// An unset hasControls counts as true, so isFullscreen gets isVisible until hasControls is
		// known to be false.
		Boolean hasControls = this.hasControls.d();
		if ((hasControls != null ? hasControls : true))
		{
			isFullscreen.k(isVisible);
		}
		else
		{
			isFullscreen.k(false);
		}
		super.setControlsVisible(isVisible);
	}

	// StateSource implementation

	@Override
	public final n_2<List<TimestampedKey>> observeEntries()
	{
		return state.cuesState;
	}

	@Override
	public final n_2<Boolean> observeLoading()
	{
		return state.visibleState;
	}

	@Override
	public final n_2<String> observeError()
	{
		return state.textState;
	}

	// Event handlers
	@Override
	public final void onFullscreenChanged(AutoplayTag event)
	{
		isFullscreenRequested.k(event.autoplay);
	}

	@Override
	public final void refresh()
	{
		// Show controls
		setControlsVisible(true);
		((com.jwplayer.b.f_2) playerApi).G();
	}

	@Override
	public final void setHasControls(Boolean hasControls)
	{
		// Counterpart of setControlsVisible: with hasControls true, isFullscreen takes the current
		// controlsVisible value, and an unset value counts as false.
		Boolean isVisible = controlsVisible.d();
		if ((hasControls))
		{
			isFullscreen.k(isVisible != null ? isVisible : false);
		}
		else
		{
			isFullscreen.k(false);
		}
		super.setHasControls(hasControls);
	}

	@Override
	public final void bindEvents(PlayerConfig config)
	{
		super.bindEvents(config);
		// Uses the dispatcher that release nulls, so calling this after release fails with a
		// NullPointerException.
		eventDispatcher.addListener(FullscreenEvent.FULLSCREEN, this);
	}

	@Override
	public final void unbindEvents()
	{
		super.unbindEvents();
		eventDispatcher.removeListener(FullscreenEvent.FULLSCREEN, this);
	}
}
