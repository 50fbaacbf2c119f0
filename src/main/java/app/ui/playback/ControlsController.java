/*
 * Holds the observable state behind a player overlay: title, description and poster text, their
 * visibility flags, and whether the controls show. bindEvents seeds these values from PlayerConfig
 * and passes this to f on each dispatcher, and the event callbacks then fill the text from the
 * playlist item and recompute visibility through setControlsVisible. Visibility comes from
 * isControlsVisible, which combines stateHolder.n() with isPaused. The dispatcher fields and
 * stateHolder must be set before bindEvents, and unbindEvents must run before release, because
 * release nulls every field unbindEvents calls on.
 */
package app.ui.playback;

import app.events.AdStartListener;
import app.events.BufferListener;
import app.events.CaptionListener;
import app.events.GestureListener;
import app.events.PlaybackListener;
import app.events.PlaylistLoadListener;
import app.events.ReadyListener;
import app.events.ReleaseListener;
import app.events.ZoomListener;
import app.events2.CaptionDispatcher;
import app.events2.MediaDispatcher;
import app.events2.PlaylistDispatcher;
import app.playlist.PlaylistItem;
import config.PlayerConfig;
import data.ObservableValue;
import events.AdEvent;
import events.CastEvent;
import events.PlaybackEvent;
import events.PlaylistEvent;
import events.SetupEvent;
import events.ViewEvent;
import hls.tag.AllowCacheTag;
import hls.tag.AutoplayTag;
import hls.tag.PlaylistInfoTag;
import hls.tag.RenditionGroupTag;
import player.api.PlayerState;

public final class ControlsController extends BasePresenter implements ZoomListener,
      GestureListener, AdStartListener, ReleaseListener, PlaybackListener, ReadyListener,
      PlaylistLoadListener, BufferListener, CaptionListener {
   public ObservableValue<String> titleText = new ObservableValue<>();
   public ObservableValue<Boolean> isTitleVisible = new ObservableValue<>();
   public ObservableValue<String> descriptionText = new ObservableValue<>();
   public ObservableValue<Boolean> isDescriptionVisible = new ObservableValue<>();
   public ObservableValue<String> posterUrl = new ObservableValue<>();

   /**
    * Set from options.autostart in bindEvents, false when that is null; onToggleAudio reads it.
    */
   public boolean isAutoStart;
   /**
    * Changed only in onPauseChanged from event.allowed; when true, it alone makes
    * isControlsVisible return true.
    */
   public boolean isPaused;

   public com.longtailvideo.jwplayer.h.a.a.n_2 playDispatcher;
   public com.longtailvideo.jwplayer.h.a.a.o_2 playlistDispatcher;
   public com.longtailvideo.jwplayer.h.a.a.a_2 beforePlayDispatcher;
   public com.longtailvideo.jwplayer.h.a.a.j_2 readyDispatcher;
   public CaptionDispatcher fullscreenDispatcher;
   public MediaDispatcher castController;

   public com.longtailvideo.jwplayer.h.y_2 stateHolder;

   @Override
   public void release() {
      super.release();

      // After this, isControlsVisible and onPauseChanged dereference a null stateHolder, so events
      // must stop arriving first by way of unbindEvents.
      playDispatcher = null;
      playlistDispatcher = null;
      beforePlayDispatcher = null;
      readyDispatcher = null;
      fullscreenDispatcher = null;
      castController = null;
      stateHolder = null;
   }

   public boolean isControlsVisible() {
      return stateHolder.n() || isPaused;
   }

   @Override
   public void onControlsHidden() {
      setControlsVisible(false);
   }

   @Override
   public void onPlaylistItem(RenditionGroupTag event) {
      // event.rendition must be non-null. Missing fields become "" so observers never receive
      // null; the title shows title and the description shows description.
      PlaylistItem item = event.rendition;
      String title = item.title == null ? "" : item.title;
      String description = item.description == null ? "" : item.description;
      String poster = item.image == null ? "" : item.image;

      titleText.k(title);
      descriptionText.k(description);
      // A poster starting with "//" gets the https: scheme prefixed; any other value, including
      // the "" default, passes unchanged.
      posterUrl.k(poster.startsWith("//") ? "https:" + poster : poster);
   }

   @Override
   public void onToggleAudio() {
      // With autostart on this hides the controls, and with it off it shows them.
      setControlsVisible(!isAutoStart);
   }

   @Override
   public void onPauseChanged(AllowCacheTag event) {
      // Show the controls when the flag clears while the player stays paused
      if (isPaused && !event.allowed && stateHolder.i.b == PlayerState.PAUSED) {
         setControlsVisible(true);
         isPaused = event.allowed;
      } else {
         isPaused = event.allowed;
         // Visibility is recomputed from the new flag: for example, allowed true makes
         // isControlsVisible true whatever stateHolder.n() returns.
         setControlsVisible(isControlsVisible());
      }
   }

   @Override
   public void refreshVisibility() {
      setControlsVisible(isControlsVisible());
   }

   @Override
   public void onControlsChanged(AutoplayTag event) {
      // Autoplay hides both title and description, overriding the displayTitle and
      // displayDescription values applied in bindEvents.
      isTitleVisible.k(!event.autoplay);
      isDescriptionVisible.k(!event.autoplay);
   }

   @Override
   public void onPlaylistItemReset(PlaylistInfoTag event) {
      setControlsVisible(false);
   }

   @Override
   public void refreshControls() {
      setControlsVisible(isControlsVisible());
   }

   @Override
   public void bindEvents(PlayerConfig options) {
      super.bindEvents(options);
      // A null autostart counts as false, while a null displayTitle or displayDescription below
      // counts as true, so both texts show unless turned off.
      this.isAutoStart = options.autostart != null ? options.autostart : false;
      // The text values restart from "" on each bind, so nothing from an earlier binding lingers
      // before the first playlist item arrives.
      titleText.k("");
      descriptionText.k("");
      posterUrl.k("");
      isTitleVisible.k(options.displayTitle != null ? options.displayTitle : true);
      isDescriptionVisible.k(options.displayDescription != null ? options.displayDescription : true);

      // Nine dispatcher and event pairs go to f here; unbindEvents passes the same nine pairs to
      // n, so any pair added here needs a matching line there.
      playlistDispatcher.f(PlaylistEvent.PLAYLIST_ITEM, this);
      playlistDispatcher.f(PlaylistEvent.PLAYLIST_COMPLETE, this);
      playDispatcher.f(PlaybackEvent.PLAY, this);
      playDispatcher.f(PlaybackEvent.BUFFER, this);
      readyDispatcher.f(SetupEvent.READY, this);
      readyDispatcher.f(SetupEvent.SETUP_ERROR, this);
      beforePlayDispatcher.f(AdEvent.BEFORE_PLAY, this);
      fullscreenDispatcher.f(ViewEvent.FULLSCREEN, this);
      castController.f(CastEvent.CAST, this);
   }

   @Override
   public void onPlaylistItemChanged() {
      setControlsVisible(isControlsVisible());
   }

   @Override
   public void unbindEvents() {
      super.unbindEvents();

      playDispatcher.n(PlaybackEvent.PLAY, this);
      playlistDispatcher.n(PlaylistEvent.PLAYLIST_ITEM, this);
      playlistDispatcher.n(PlaylistEvent.PLAYLIST_COMPLETE, this);
      readyDispatcher.n(SetupEvent.READY, this);
      readyDispatcher.n(SetupEvent.SETUP_ERROR, this);
      beforePlayDispatcher.n(AdEvent.BEFORE_PLAY, this);
      playDispatcher.n(PlaybackEvent.BUFFER, this);
      fullscreenDispatcher.n(ViewEvent.FULLSCREEN, this);
      castController.n(CastEvent.CAST, this);
   }

   public ControlsController(PlaylistDispatcher playlistDispatcher) {
      super(playlistDispatcher);
   }
}
