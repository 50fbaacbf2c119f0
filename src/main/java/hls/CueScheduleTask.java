/*
 * Runs on the main thread after PlaylistParseTask, merging newly parsed timed tags into the
 * loader's cue list. For each new tag it computes a player position in milliseconds and posts a
 * player message carrying the tag back to the loader. Program-date-time and date-range tags also
 * queue an item with the ads provider.
 */
package hls;

import android.os.Looper;

import androidx.media3.exoplayer.PlayerMessage;

import settings.PrimaryValue;
import settings.SecondaryValue;

import java.util.ArrayList;

import listener.ListenerHolder;

import playlist.AdsProvider;
import playlist.PlaylistLoader;

import hls.tag.DateRangeTag;
import hls.tag.ProgramDateTimeTag;
import hls.tag.TimedTag;

public final class CueScheduleTask implements Runnable {

    public final ListenerHolder holder;
    public final ArrayList<TimedTag> tags;

    public CueScheduleTask(ListenerHolder holder, ArrayList<TimedTag> tags) {
        this.holder = holder;
        this.tags = tags;
    }

    @Override
    public void run() {
        PlaylistLoader loader = (PlaylistLoader) holder.playlistLoader;
        AdsProvider adsProvider = loader.adsProvider;

        ArrayList<TimedTag> cues = loader.cueList;
        // Drops tags already in cueList by equals, so parsing the same lines again schedules no
        // cue twice. Note that tags is changed in place.
        tags.removeAll(cues);

        ArrayList<TimedTag> validTags = new ArrayList<>(tags);
        cues.addAll(validTags);

        // Without a player, the new tags are still added to cueList but get no messages, and they
        // are filtered out as duplicates on later runs.
        if (loader.playerHolder != null) {
            for (TimedTag tag : validTags) {
                boolean isProgramDateTime = tag.getType() == TimedTag.TimedTagType.PROGRAM_DATE_TIME;
                boolean isDateRange = tag.getType() == TimedTag.TimedTagType.DATE_RANGE;

                long positionMs = 0;

                if (isProgramDateTime) {
                    ProgramDateTimeTag programDateTimeTag = (ProgramDateTimeTag) tag;
                    long offset = loader.offsetMs;
                    // The position is the tag's wall-clock time minus loader.offsetMs: a tag 5000
                    // ms after the offset gets position 5000.
                    positionMs = (long) programDateTimeTag.programDateTime.getTime() - offset;
                    SecondaryValue scheduleItem = new SecondaryValue(programDateTimeTag.startTime);

                    // A tag starting under one second goes to the provider at once; a later one
                    // waits in pending.
                    if (programDateTimeTag.startTime < 1.0) {
                        adsProvider.schedule(scheduleItem);
                    } else {
                        adsProvider.pending.add(scheduleItem);
                    }
                } else if (isDateRange) {
                    DateRangeTag dateRangeTag = (DateRangeTag) tag;
                    // The multiply applies before the cast, so 12.7 s becomes 12700 ms: the
                    // fractional part is kept.
                    positionMs = (long) (dateRangeTag.startTime * 1000);
                    // A parsed START-DATE overrides the segment-based position. When that date
                    // fails to parse, startDate is null and the startTime value stands.
                    if (dateRangeTag.startDate != null) {
                        positionMs = dateRangeTag.startDate.getTime() - loader.offsetMs;
                    }
                    PrimaryValue scheduleItem = new PrimaryValue(dateRangeTag.startTime);

                    if (dateRangeTag.startTime < 1.0) {
                        adsProvider.schedule(scheduleItem);
                    } else {
                        adsProvider.pending.add(scheduleItem);
                    }
                } else {
                    positionMs = (long) tag.startTime * 1000;
                }

                ArrayList<PlayerMessage> messages = loader.messages;
                // With deleteAfterDelivery false, the message stays in place and can be delivered
                // again when playback passes its position again. The handles are kept in
                // loader.messages.
                PlayerMessage message = loader.playerHolder.player.createMessage(loader)
                        .setPosition(positionMs)
                        .setDeleteAfterDelivery(false)
                        .setLooper(Looper.getMainLooper())
                        .setPayload(tag)
                        .send();

                messages.add(message);
            }
        }
    }
}
