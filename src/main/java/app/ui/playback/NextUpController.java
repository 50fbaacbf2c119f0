/*
 * Drives a next-up panel announcing the item after the current one. Lists arrive from
 * onPlaylistLoaded (playlistItems) or onListChanged (playlistItemsList, with isPlaylistMode set),
 * and onPlaylistItem then picks the following item and publishes its title and media id. Time from
 * onTime flows into updateNextUp, which decides from duration, position and the configured offset
 * or percentage whether to show the panel; ad breaks, seeks and the enabled flag suppress or
 * repeat that check. unbindEvents must run before release, since release nulls the dispatchers and
 * controller it uses.
 */
package app.ui.playback;

import app.events.ControlsListener;
import app.events.FailureListener;
import app.events.ItemChangeListener;
import app.events.ItemSelectListener;
import app.events.LevelsListener;
import app.events.PlaylistListener;
import app.events.PlaylistLoadListener;
import app.events.SeekListener;
import app.events2.PlaylistDispatcher;
import app.playlist.PlaylistItem;
import app.playlist2.PlaylistController;
import app.related.RelatedPlaylist;
import app.tasks2.ToggleListener;
import config.PlayerConfig;
import data.ObservableValue;
import events.AdEvent;
import events.PlaybackEvent;
import events.PlaylistEvent;
import events.SeekEvent;
import events.ViewabilityEvent;
import hls.tag.ForcedTag;
import hls.tag.MediaSequenceTag;
import hls.tag.RenditionGroupTag;
import hls.tag.RenditionListTag;
import hls.tag.StringIntTag;
import hls.tag.TimeOffsetTag;
import hls.tag.TimeRangeTag;
import hls.tag.VersionTag;
import model.lists.EntryList;
import model.lists.RelatedItemEvent;

import java.util.List;

public final class NextUpController extends BasePresenter implements ItemSelectListener, SeekListener,
      FailureListener, PlaylistLoadListener, PlaylistListener, ControlsListener, LevelsListener,
      ItemChangeListener, ToggleListener, RelatedPlaylist.RelatedListener {
   public ObservableValue<String> titleData = new ObservableValue<>();
   public ObservableValue<Integer> remainingData = new ObservableValue<>();
   public ObservableValue<String> mediaIdData = new ObservableValue<>();

   public boolean isPlaylistMode;
   public boolean isItemComplete;
   public boolean isNextUpShown;
   public boolean isAdBreak;
   public boolean isMuted;

   /**
    * Index of the item after the one playing: onPlaylistItem sets it to event.index + 1, and
    * onListChanged resets it to 0.
    */
   public int currentIndex;
   /**
    * A positive value counts from the item start, and zero or negative counts from its end; it
    * defaults to -10 and is overwritten whenever nextUpLength is non-zero.
    */
   public int nextUpOffset;
   /**
    * Percentage of duration taken from nextUpPercentage; 0 leaves nextUpOffset as configured.
    */
   public int nextUpLength;
   public int remainingSeconds;

   public double duration;
   public double position;

   public List<PlaylistItem> playlistItems;
   public List<PlaylistItem> playlistItemsList;
   public PlaylistItem currentItem;

   public PlaylistController playerHolder;
   public com.longtailvideo.jwplayer.h.a.a.o_2 playlistDispatcher;
   public com.longtailvideo.jwplayer.h.a.a.n_2 errorDispatcher;
   public com.longtailvideo.jwplayer.h.a.a.t_2 viewableDispatcher;
   public com.longtailvideo.jwplayer.h.a.a.s_2 seekDispatcher;
   public com.longtailvideo.jwplayer.h.a.a.a_2 adBreakDispatcher;

   public com.jwplayer.b.f_2 listeners;
   public RelatedPlaylist controller;

   /**
    * Returns a one-element view, at currentIndex, of whichever list isPlaylistMode selects; the
    * index must lie inside that list or subList throws.
    */
   public List<PlaylistItem> currentItems() {
      if ((isPlaylistMode)) {
         return playlistItemsList.subList(currentIndex, currentIndex + 1);
      } else {
         return playlistItems.subList(currentIndex, currentIndex + 1);
      }
   }

   public void updateNextUp(final double position) {
      if (currentItem == null || isNextUpShown) {
         return;
      }

      boolean active = false;
      if (!(duration < 0)) {
         if (nextUpLength != 0) {
            // The int cast applies to duration alone: duration 200.7 at 10 percent gives 200 * 10
            // / 100 = 20, so the panel activates from position 20.
            nextUpOffset = (int) duration * nextUpLength / 100;
         }

         // A positive offset counts from the start of the item, otherwise from its end
         active = nextUpOffset > 0 ? position >= nextUpOffset : position >= duration + nextUpOffset;
      }

      // Truncates toward zero. With the default offset -10 and duration 200, position 190 makes
      // active true with 10 remaining, while position 199.6 gives 0, which keeps the panel hidden.
      remainingSeconds = (int) (duration - position);

      // During an ad break nothing changes here; onEnabledChanged calls this again once the break
      // ends.
      if (!isAdBreak) {
         // The panel is set, and the feed reported, only when active differs from
         // controlsVisible.d().
         if (active != controlsVisible.d()) {
            // isItemComplete is set by onAdBreakStart and cleared, within this class, only by
            // onSeek; until then it keeps the panel hidden.
            setControlsVisible(active && remainingSeconds != 0 && !isItemComplete);

            if (active && isPlaylistMode) {
               controller.reportFeedShown("time", "nextup", currentIndex, currentItems(),
                     isMuted, remainingSeconds);
            }
         }
      }
   }

   @Override
   public void release() {
      super.release();

      playlistDispatcher = null;
      seekDispatcher = null;
      viewableDispatcher = null;
      playerHolder = null;
      controller = null;
      listeners = null;
      errorDispatcher = null;
      adBreakDispatcher = null;
   }

   @Override
   public void onMuteChanged(ForcedTag event) {
      isMuted = event.forced;
   }

   @Override
   public void onPlaylistLoaded(RenditionListTag event) {
      isPlaylistMode = false;
      playlistItems = event.renditions;
   }

   @Override
   public void onListChanged(EntryList event) {
      isPlaylistMode = true;
      playlistItemsList = event.items;

      // An empty list leaves the previous index and item in place.
      if (playlistItemsList.size() > 0) {
         currentIndex = 0;
         currentItem = playlistItemsList.get(0);
      }
   }

   @Override
   public void onTagReceived(StringIntTag event) {
      if (controlsVisible.d()) {
         setControlsVisible(false);
      }
   }

   @Override
   public void onCurrentChanged(RelatedItemEvent event) {
      PlaylistItem item = (PlaylistItem) event.item;
      // A null item publishes null for both values; onPlaylistItem writes the same observables, so
      // the later call wins.
      titleData.k(item == null ? null : item.title);
      mediaIdData.k(item == null ? null : item.mediaId);
   }

   @Override
   public void onSeek(MediaSequenceTag event) {
      // Clearing the flag lets the panel show again; the check reuses the last position stored by
      // onTime.
      isItemComplete = false;
      updateNextUp(position);
   }

   @Override
   public void onPlaylistItem(RenditionGroupTag event) {
      seekDispatcher.n(SeekEvent.TIME, this);
      seekDispatcher.f(SeekEvent.TIME, this);
      setControlsVisible(false);

      // playlistItems must already be set by onPlaylistLoaded. For event.index 2 in a four-item
      // list this picks item 3; for index 3 currentIndex equals the size, so currentItem becomes
      // null.
      currentIndex = event.index + 1;
      currentItem = currentIndex == playlistItems.size() ? null : playlistItems.get(currentIndex);

      // When the loaded list has run out, this falls back to the list from onListChanged, if one
      // has been received.
      if (currentItem == null && playlistItemsList != null && playlistItemsList.size() > 0) {
         currentItem = currentIndex == playlistItemsList.size() ? null : playlistItemsList.get(currentIndex);
      }

      titleData.k(currentItem == null ? null : currentItem.title);
      mediaIdData.k(currentItem == null ? null : currentItem.mediaId);
   }

   @Override
   public void onAdBreakStart(VersionTag event) {
      isItemComplete = true;
      setControlsVisible(false);
   }

   @Override
   public void onAdBreakEnd(TimeOffsetTag event) {
      setControlsVisible(false);
   }

   @Override
   public void onTime(TimeRangeTag event) {
      duration = event.end;
      position = event.start;
      updateNextUp(event.start);

      int remaining = (int) (duration - position);
      remainingData.k(remaining);

      // Once less than one whole unit remains, for example end 120 and start 119.5, the panel is
      // hidden.
      if (remaining == 0) {
         setControlsVisible(false);
      }
   }

   @Override
   public void onEnabledChanged(boolean enabled) {
      isAdBreak = enabled;

      if (isAdBreak) {
         setControlsVisible(false);
      } else {
         // A panel that came due during the break can appear right after it, checked at the stored
         // position.
         updateNextUp(position);
      }
   }

   @Override
   public void bindEvents(PlayerConfig options) {
      super.bindEvents(options);
      isPlaylistMode = false;

      // controller must be set before binding; unbindEvents removes this from the same list.
      controller.listeners.add(this);
      Integer nUpOffset = options.nextUpOffset;
      // Without config, the panel activates 10 before the end of duration.
      nextUpOffset = nUpOffset != null ? nUpOffset : -10;
      Integer nUpLength = options.nextUpPercentage;
      nextUpLength = nUpLength != null ? nUpLength : 0;

      // SeekEvent.TIME is not passed here but in onPlaylistItem; unbindEvents still passes it to
      // n.
      playlistDispatcher.f(PlaylistEvent.PLAYLIST, this);
      playlistDispatcher.f(PlaylistEvent.PLAYLIST_ITEM, this);
      errorDispatcher.f(PlaybackEvent.ERROR, this);
      seekDispatcher.f(SeekEvent.SEEK, this);
      viewableDispatcher.f(ViewabilityEvent.VIEWABLE, this);
      adBreakDispatcher.f(AdEvent.AD_BREAK_START, this);
      adBreakDispatcher.f(AdEvent.AD_BREAK_END, this);
   }

   public NextUpController(PlaylistDispatcher playlistDispatcher) {
      super(playlistDispatcher);
   }

   @Override
   public void unbindEvents() {
      super.unbindEvents();
      controller.listeners.remove(this);
      playlistDispatcher.n(PlaylistEvent.PLAYLIST, this);
      playlistDispatcher.n(PlaylistEvent.PLAYLIST_ITEM, this);
      seekDispatcher.n(SeekEvent.SEEK, this);
      seekDispatcher.n(SeekEvent.TIME, this);
      viewableDispatcher.n(ViewabilityEvent.VIEWABLE, this);
      errorDispatcher.n(PlaybackEvent.ERROR, this);
      adBreakDispatcher.n(AdEvent.AD_BREAK_START, this);
      adBreakDispatcher.n(AdEvent.AD_BREAK_END, this);
   }
}
