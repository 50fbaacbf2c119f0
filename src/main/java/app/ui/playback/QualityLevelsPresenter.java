/*
 * Presents the available video qualities as a selectable list, together with a label for the
 * current mode. When a new track list arrives, it tries to keep the previous choice by matching
 * display name, then resolution, then bitrate, then track id. It asks qualitySelector to switch
 * when the match carries a different index. Level and visual-quality events update the selection
 * and label. A new playlist item clears the list but keeps the old selection, so the next track
 * list is matched against it.
 */
package app.ui.playback;

import android.content.Context;

import com.cymedor.android.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import config.PlayerConfig;
import controllers.QualityController;
import app.di.TaggedValue;
import app.events2.PlaylistDispatcher;
import app.events2.QualityDispatcher;
import events.LevelsEvent;
import events.PlaylistEvent;
import app.events.DisplayListener;
import app.events.PlaylistLoadListener;
import app.events.TrackChangeListener;
import app.events.UpdateNextListener;
import observable.ObservableValue;
import player.api.ComponentType;
import hls.tag.ByteOffsetTag;
import hls.tag.KeyListTag;
import hls.tag.RenditionGroupTag;
import tag.VisualQualityTag;
import app.tasks2.PlaybackStateController;
import app.track.TrackFormat;

public final class QualityLevelsPresenter extends ListPresenter<TrackFormat>
    implements TrackChangeListener, UpdateNextListener, PlaylistLoadListener, DisplayListener {

    // region Fields

    public static final Pattern RESOLUTION_PATTERN =
            Pattern.compile("([0-9]+p)", Pattern.CASE_INSENSITIVE);

    /**
     * Matches a number followed by an optional space and kbps, as in "800 kbps" or "800kbps". Like
     * RESOLUTION_PATTERN, which captures a number ending in p such as "720p", it ignores case, and
     * only its first find is used.
     */
    public static final Pattern BITRATE_PATTERN =
            Pattern.compile("([0-9]+ ?kbps)", Pattern.CASE_INSENSITIVE);

    public ObservableValue<String> labelState;

    public TaggedValue config;
    public QualityDispatcher levelsEvents;
    public com.longtailvideo.jwplayer.h.a.a.o_2 playlistEvents;
    public QualityController qualitySelector;
    /**
     * Text resolved in bindEvents; it prefixes the label in automatic mode.
     */
    public String autoLabel;

    // endregion

    // region Release Implementation

    @Override
    public void release() {
        // super.release runs this class's unbindEvents, which needs levelsEvents and
        // playlistEvents, so they are nulled only afterwards.
        super.release();
        levelsEvents = null;
        playlistEvents = null;
        config = null;
        qualitySelector = null;
    }

    // endregion

    // region Public Implementation

    public QualityLevelsPresenter(PlaylistDispatcher eventBus, ComponentType state,
                                  PlaybackStateController controller) {
        super(eventBus, state, controller);
    }

    @Override
    public ObservableValue getHasMultiple() {
        return hasMultiple;
    }

    @Override
    public void onLevelsChanged(VisualQualityTag event) {
        final TrackFormat quality = event.track;
        final VisualQualityTag.Reason reason = event.reason;
        final boolean isReasonAuto = reason == VisualQualityTag.Reason.AUTO
                || reason == VisualQualityTag.Reason.INITIAL;
        // With autoLabel "Auto" and a track named "720p", AUTO mode with reason AUTO or INITIAL
        // gives "Auto - 720p". Any other mode or reason shows just "Auto".
        final String label = (event.mode == VisualQualityTag.Mode.AUTO && isReasonAuto)
                ? autoLabel + " - " + quality.getDisplayName() : autoLabel;
        labelState.k(label);
        hasMultiple.k(hasMultipleLevels());
    }

    @Override
    public void onTracksChanged(KeyListTag tracksInfo) {
        int newIndex = tracksInfo.count;
        final List<TrackFormat> newTracks = tracksInfo.keys;
        if (selected.getValue() != null) {
            TrackFormat current = selected.getValue();
            // newIndex is overwritten with each track's index inside the loop, so the event's own
            // index is saved here for the no-match case.
            final int retainedIndex = newIndex;
            int foundIndex = -1;
            boolean found = false;

            // Creates a loop that will attempt to select the desired quality.
            for (TrackFormat track : newTracks) {
                final String newDisplayName = track.getDisplayName();
                newIndex = track.index;
                final String oldDisplayName = current.getDisplayName();
                // Exact names are tried first. An old "1080p HD" against a new "1080p" fails here
                // but matches on resolution below.
                boolean isQualitySelected = newDisplayName.equals(oldDisplayName);
                if (!isQualitySelected) {
                    // Will attempt to match quality by checking if both selected quality's display names
                    // contain a matching resolution in their name.
                    final Matcher newResolutionMatcher = RESOLUTION_PATTERN.matcher(newDisplayName);
                    final Matcher oldResolutionMatcher =
                            RESOLUTION_PATTERN.matcher(oldDisplayName);
                    final String newResolution =
                            newResolutionMatcher.find() ? newResolutionMatcher.group(1) : "";
                    final String oldResolution =
                            oldResolutionMatcher.find() ? oldResolutionMatcher.group(1) : "";
                    // Both names must contain a token, so two names without a resolution never
                    // match on their empty strings.
                    isQualitySelected =
                            !newResolution.isEmpty() && !oldResolution.isEmpty() && newResolution
                                    .equalsIgnoreCase(oldResolution);

                    // If the selected quality's display names do not contain resolutions, or they do not match,
                    // will attempt to match quality by checking if both selected quality's display names
                    // contain a matching bitrate in their name.
                    if (!isQualitySelected) {
                        final Matcher newBitrateMatcher = BITRATE_PATTERN.matcher(newDisplayName);
                        final Matcher oldBitrateMatcher = BITRATE_PATTERN.matcher(oldDisplayName);
                        final String newBitrate =
                                newBitrateMatcher.find() ? newBitrateMatcher.group(1) : "";
                        final String oldBitrate =
                                oldBitrateMatcher.find() ? oldBitrateMatcher.group(1) : "";
                        isQualitySelected =
                                !newBitrate.isEmpty() && !oldBitrate.isEmpty() && newBitrate
                                        .equalsIgnoreCase(oldBitrate);
                    }
                }

                // The desired quality was found, will raise event to select that quality.
                if (isQualitySelected) {
                    foundIndex = newIndex;
                    found = true;
                    // The first matching track wins, so list order decides between several
                    // candidates.
                    break;
                }
            }

            // If no display name matched, will attempt to match the quality with the same track id.
            if (!found) {
                for (TrackFormat track : newTracks) {
                    // This is tried only after the name checks failed for every track in the list.
                    if (track.trackId == current.trackId) {
                        foundIndex = track.index;
                        found = true;
                        break;
                    }
                }
            }

            // If desired quality was not found, will keep the index reported by the event.
            if (!found) {
                newIndex = retainedIndex;
            } else {
                newIndex = foundIndex;
                // The selector is asked to switch only when the match differs from the index
                // stored on the old selection.
                if (current.index != foundIndex) {
                    qualitySelector.setCurrentQuality(foundIndex);
                }
            }
        }

        // The index, whether it comes from the event or from a matched track's index, is used as a
        // list position. An out-of-range value leaves the previous selection in place.
        if (newIndex >= 0 && newIndex < newTracks.size()) {
            selected.k(newTracks.get(newIndex));
        }

        // items must be updated before hasMultipleLevels runs, since it reads them.
        items.k(newTracks);
        hasMultiple.k(hasMultipleLevels());
    }

    @Override
    public void onLevelSelected(ByteOffsetTag segment) {
        if (items.getValue() != null) {
            final List<TrackFormat> items = this.items.getValue();
            final int newIndex = segment.offset;
            if (newIndex >= 0 && newIndex < items.size()) {
                final TrackFormat currentTrack = items.get(newIndex);
                selected.k(currentTrack);
            }
        }

        // This is recomputed even when the items are null or the offset is out of range.
        hasMultiple.k(hasMultipleLevels());
    }

    @Override
    public void onPlaylistItemChanged(RenditionGroupTag playlist) {
        // selected is kept here, so the next onTracksChanged matches the new tracks against the
        // previous choice.
        items.k(null);
        hasMultiple.k(false);
    }

    @Override
    public void bindEvents(PlayerConfig playerConfig) {
        super.bindEvents(playerConfig);

        // config.value must be an Android Context, or the cast throws. autoLabel is resolved
        // before labelState receives it, and labelState must already be non-null.
        autoLabel = ((Context) config.value).getString(R.string.jwplayer_auto);
        levelsEvents.addListener(LevelsEvent.LEVELS, this);
        levelsEvents.addListener(LevelsEvent.LEVELS_CHANGED, this);
        levelsEvents.addListener(LevelsEvent.VISUAL_QUALITY, this);
        playlistEvents.f(PlaylistEvent.PLAYLIST_ITEM, this);
        labelState.k(autoLabel);
        hasMultiple.k(false);  // Reset hasMultiple to false
    }

    @Override
    public void unbindEvents() {
        super.unbindEvents();
        levelsEvents.removeListener(LevelsEvent.LEVELS, this);
        levelsEvents.removeListener(LevelsEvent.LEVELS_CHANGED, this);
        levelsEvents.removeListener(LevelsEvent.VISUAL_QUALITY, this);
        playlistEvents.n(PlaylistEvent.PLAYLIST_ITEM, this);

        // Unlike a playlist change, unbinding also clears the selection, so after rebinding the
        // first track list is selected by its own index only.
        items.k(null);
        selected.k(null);
    }

    // endregion

    // region Helper Methods

    public boolean hasMultipleLevels() {
        // False for null items or fewer than two entries; a single quality gives false.
        return items.getValue() != null && items.getValue().size() > 1;
    }

    // endregion
}
