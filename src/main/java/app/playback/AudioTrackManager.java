/*
 * Keeps the video quality, audio and caption track lists in step with the player and with a script
 * bridge. selectTrack applies a choice by type (0 video, 1 audio, 2 captions) through the
 * PlayerController behind playerHost and records it in selectedIndices. updateAudioTracks rebuilds
 * audioTracks from the player's audio formats, finds the one playing and reports the list,
 * retrying through the handler while the player has no audio format yet. reportQuality and
 * findMatchingTrack serve video quality reporting and lookup.
 */
package app.playback;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.Format;

import app.media3.MediaTrack;

import captions2.CaptionsController;

import collection.IntSparseArray;
import collection.SparseArrays;

import com.cymedor.android.R;

import app.di.TaggedValue;

import helpers.BinarySearch;

import io.sentry.m3_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;

import app.web.JsBridgeCaller;

import app.localization.ComparisonUtils;
import app.localization.QualityLevelJson;

import labels.KeyManager;

import org.json.JSONArray;

import subtitles.Caption;

import app.track.TrackFormat;

public final class AudioTrackManager {
    public final JsBridgeCaller analytics;
    public final String playerId;
    public final String autoLabel;
    public final String unknownLabel;
    public final CaptionsController captionTracks;
    public final Handler handler;
    /**
     * Slot 0 holds the playlist position of the chosen video track and slot 1 the position of the
     * chosen audio track within audioTracks; both start at -1.
     */
    public final int[] selectedIndices = {-1, -1};
    /**
     * Counts delayed retries of updateAudioTracks; only AudioTrackRetry increments it, and once it
     * reaches 2 updateAudioTracks stops waiting for an audio format.
     */
    public int retryCount = 0;
    public boolean initialized = false;

    /**
     * Codec values whose formats are left out of audioTracks; the static block fills it with
     * "opus" only.
     */
    public static final ArrayList<String> excludedCodecs;
    public final LinkedList<TrackFormat> videoTracks = new LinkedList();
    public final LinkedList<MediaTrack> audioTracks = new LinkedList();
    public final QualityLevelJson trackSerializer = new QualityLevelJson();
    public final ComparisonUtils audioSerializer = new ComparisonUtils();
    public PlayerHost playerHost;

    /**
     * An out-of-range video index falls through both later branches and does nothing, an
     * out-of-range audio index makes LinkedList.get throw IndexOutOfBoundsException, and a caption
     * index outside the caption list returns without change.
     */
    public final void selectTrack(int type, int index) {
        int[] iArr = this.selectedIndices;
        if (type == 0) {
            LinkedList<TrackFormat> linkedList = this.videoTracks;
            if (linkedList.size() > index) {
                TrackFormat qualityLevel = linkedList.get(index);
                int position = qualityLevel.playlistPosition;
                ((PlayerController) playerHost).setSelectedTrack(0, qualityLevel.playlistPosition);
                iArr[0] = qualityLevel.playlistPosition;
                // The event carries the whole level list plus the requested list index, while slot
                // 0 stores the playlist position.
                JSONArray levels = QualityLevelJson.levelsToJson(linkedList);
                this.analytics.dispatchEvent("qualityChanged", this.playerId, levels, index);
                // A track with playlist position -1 is still selected and announced but gets no
                // visualQuality report.
                if (position != -1) {
                    reportQuality(false, linkedList.get(index), "API");
                }
                return;
            }
        }
        if (type == 1) {
            ArrayList formats = ((PlayerController) playerHost).getFormats(1);
            MediaTrack track = audioTracks.get(index);
            // Looks for the first player format whose d field equals the track's language and
            // whose n field, with "audio/" removed, equals the track's groupId; if none matches,
            // the list index itself is used as the format index. For example, groupId "aac"
            // matches a format whose n is "audio/aac".
            int formatIndex = 0;
            while (true) {
                if (formatIndex >= formats.size()) {
                    formatIndex = index;
                    break;
                } else if (Objects.equals(track.language, ((Format) formats.get(formatIndex)).d) && Objects.equals(track.groupId, ((Format) formats.get(formatIndex)).n.replace("audio/", ""))) {
                    break;
                } else {
                    formatIndex++;
                }
            }

            ((PlayerController) playerHost).setSelectedTrack(1, formatIndex);
            // Slot 1 keeps the audioTracks index, not the format index passed to the player.
            iArr[1] = index;
        } else if (type == 2) {
            IntSparseArray sparseArray = captionTracks.selectedIndex;
            ArrayList listeners = this.captionTracks.listeners;
            PlayerHost player = captionTracks.provider;

            if (index < 0 || index >= listeners.size()) {
                return;
            }

            captionTracks.lastTrack = index;
            // Caption index 0 means captions off: the player gets -1 and trackId gets the
            // localized off label.
            if (index == 0) {
                ((PlayerController) player).captionsEnabled = false;

                Context context = (Context) captionTracks.player.value;
                captionTracks.trackId = context.getString(R.string.jwplayer_off);
                ((PlayerController) player).setSelectedTrack(2, -1);
            } else {
                // Maps the caption list index to a player track through the sparse array; a
                // negative search result or a DELETED value leaves -1. With keys {1, 3} and values
                // {0, 2}, index 3 finds position 1 and selects track 2, while index 2 selects -1.
                Object acquisition = -1;
                int position = BinarySearch.find(sparseArray.size, index, sparseArray.keys);
                if (position >= 0) {
                    Object value = sparseArray.values[position];
                    if (value != SparseArrays.DELETED) {
                        acquisition = value;
                    }
                }
                captionTracks.selectedTrack = (Integer) acquisition;
                captionTracks.trackId = ((Caption) listeners.get(index)).label;
                ((PlayerController) player).setSelectedTrack(2, captionTracks.selectedTrack);
                ((PlayerController) player).captionsEnabled = true;
            }
            // Listeners are told in each accepted case, including turning captions off.
            captionTracks.notifyCaptionsChanged(captionTracks.lastTrack);
        }
    }

    /**
     * The event name, player id, mode and source are quoted, while the level JSON is passed as it
     * stands; auto only picks between "auto" and "manual".
     */
    public final void reportQuality(boolean auto, TrackFormat qualityLevel, String src) {
        JsBridgeCaller jsBridgeCaller = this.analytics;
        ((m3_2) jsBridgeCaller.bridge).d(jsBridgeCaller.quote("visualQuality"), jsBridgeCaller.quote(playerId), jsBridgeCaller.quote(auto ? "auto" : "manual"), QualityLevelJson.levelToJson(qualityLevel).toString(), jsBridgeCaller.quote(src));
    }

    /**
     * Returns the first video track whose width and height equal the format's u and v and whose
     * bitrate equals the format's h, or its i when h is zero or negative; for example h = -1 and i
     * = 800000 compares against 800000. Returns null when no track matches.
     */
    public final TrackFormat findMatchingTrack(Format config) {
        Iterator it = this.videoTracks.iterator();
        while (it.hasNext()) {
            TrackFormat next = (TrackFormat) it.next();
            if (next.width == config.u && next.height == config.v) {
                int bitrate = next.bitrate;
                int formatBitrate = config.h;
                if (formatBitrate <= 0) {
                    formatBitrate = config.i;
                }
                if (bitrate == formatBitrate) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * Index i ends at the playing format's position, found by comparing eight fields of each entry
     * with the player's current audio format; with no current format it stays 0.
     */
    public final void updateAudioTracks(ArrayList audioFormats) {
        int i = 0;
        int i2 = 0;
        Format config = ((PlayerController) playerHost).exoPlayer.getAudioFormat();
        if (config != null) {
            while (i < audioFormats.size()) {
                Format config2 = (Format) audioFormats.get(i);
                if (config2.h == config.h && config2.i == config.i && config2.E == config.E && Objects.equals(config2.a, config.a) && Objects.equals(config2.b, config.b) && Objects.equals(config2.k, config.k) && Objects.equals(config2.n, config.n) && Objects.equals(config2.d, config.d)) {
                    break;
                }
                i++;
            }
        }
        // No matching format selects the first track
        if (i >= audioFormats.size()) {
            i = 0;
        }
        // While the player has no audio format the call is posted again after 200 ms; the retry
        // runnable raises retryCount each time, so the third attempt goes on and lists the tracks
        // with the first one selected.
        if (((PlayerController) playerHost).exoPlayer.getAudioFormat() == null) {
            if (retryCount < 2) {
                handler.postDelayed(new AudioTrackRetry(this, audioFormats), 200L);
                return;
            }
        }
        ((PlayerController) playerHost).selectedAudioTrack = i;
        int[] iArr = selectedIndices;
        iArr[1] = i;
        audioTracks.clear();
        while (i2 < audioFormats.size()) {
            Format config3 = (Format) audioFormats.get(i2);
            // The label falls back from b, to the KeyManager label for d with the unknown label as
            // default, to a, and finally to the unknown label.
            String str = config3.b;
            if (str == null) {
                String str2 = config3.d;
                String str3 = unknownLabel;
                if (str2 != null) {
                    str = KeyManager.labelFor(str2, str3);
                } else {
                    str = config3.a;
                    if (str == null) {
                        str = str3;
                    }
                }
            }

            MediaTrack track = new MediaTrack(str, config3.d, config3.n.replace("audio/", ""), i2 == i, true);
            // Excluded tracks still advance i2. Each excluded track before the playing one lowers
            // the reported index, so it counts listed tracks only.
            if (!excludedCodecs.contains(config3.k)) {
                audioTracks.add(track);
            } else if (i2 < i) {
                // For formats opus, aac, aac with i = 2, the opus entry lowers slot 1 to 1, which
                // is the playing track's place in the two-entry list.
                iArr[1]--;
            }
            i2++;
        }
        JSONArray array = new JSONArray();
        Iterator it = audioTracks.iterator();
        while (it.hasNext()) {
            // Tracks are serialized in list order, so array positions match audioTracks indices.
            array.put(ComparisonUtils.toJson((MediaTrack) it.next()));
        }

        // The reported selected index is the position in audioTracks.
        analytics.dispatchEvent("audioTracks", playerId, array, iArr[1]);
    }

    static {
        // Built once at class load; each format's k field is tested against it.
        ArrayList<String> playerAgent = new ArrayList<String>() {
        };
        playerAgent.add("opus");

        excludedCodecs = playerAgent;
    }

    public AudioTrackManager(PlayerHost config, JsBridgeCaller jsBridgeCaller, String videoCategory, CaptionsController playbackController, TaggedValue playerInfo, Handler config2) {
        this.captionTracks = playbackController;
        this.playerHost = config;
        this.analytics = jsBridgeCaller;
        this.playerId = videoCategory;
        // The TaggedValue is expected to hold a Context, whose string resources supply the auto
        // and unknown-track labels.
        Context context = (Context) playerInfo.value;
        autoLabel = context.getString(R.string.jwplayer_auto);
        unknownLabel = ((Context) playerInfo.value).getString(R.string.jwplayer_unknown_audiotrack);
        this.handler = config2;
    }
}
