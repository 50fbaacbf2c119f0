/*
 * Scans playlist lines for timed HLS tags and posts them to CueScheduleTask on the main looper. A
 * running start time begins at startTime and grows by each EXTINF duration, so a tag starts after
 * the total length of the segments before it. The tag's end comes from the next EXTINF via
 * HlsTags.segmentEnd. DATERANGE lines yield attribute maps and PROGRAM-DATE-TIME lines yield a
 * date.
 */
package hls;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

import listener.ListenerHolder;

import player.Player;

import hls.tag.DateRangeTag;
import hls.tag.ProgramDateTimeTag;
import hls.tag.TimedTag;

public final class PlaylistParseTask implements Runnable {

    public final List<String> lines;
    public final ListenerHolder holder;
    public final Player source;
    public final double startTime;

    public PlaylistParseTask(List<String> lines, Player source, double startTime, ListenerHolder holder) {
        this.lines = lines;
        this.source = source;
        this.startTime = startTime;
        this.holder = holder;
    }

    @Override
    public void run() {
        final ArrayList<TimedTag> tags = new ArrayList<>();
        double calculatedStartTime = startTime;

        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);

            if (line.startsWith("#EXTINF")) {
                Matcher matcher = HlsTags.extInfPattern.matcher(line);
                String duration = matcher.find() ? matcher.group(1) : "0";
                // With startTime 0, "#EXTINF:6.0,", then a DATERANGE line followed by
                // "#EXTINF:4.0,", the tag gets start 6.0 and end 10.0.
                calculatedStartTime += Double.parseDouble(duration);
            }

            if (line.startsWith("#EXT-X-DATERANGE")) {
                // Without a START-DATE the tag keeps the current time; a START-DATE that fails to
                // parse makes startDate null.
                Date startDate = new Date();
                String id = "";

                Matcher matcher = HlsTags.dateRangePattern.matcher(line);
                HashMap<String, String> attributes = new HashMap<>();
                double plannedDuration = -1.0;

                if (matcher.find()) {
                    String dateRangeTag = matcher.group(1);

                    // split on commas and equals signs that are not inside quoted values
                    String[] split = dateRangeTag.split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");

                    // Both splits break only where an even number of quotes follows, so
                    // X-NAME="a,b" stays one item with one key.
                    for (String item : split) {
                        String[] object = item.split("=(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
                        String key = object[0];
                        String value = "";

                        if (object.length > 1) {
                            value = object[1];
                            // Strips one leading and one trailing quote. An item without "=" is
                            // stored with an empty value, and a repeated key keeps its last value.
                            value = value.replaceAll("^\"", "").replaceAll("\"$", "");
                        }

                        attributes.put(key, value);

                        if (key.equals("ID")) {
                            id = value;
                        }

                        if (key.equals("START-DATE")) {
                            startDate = HlsTags.parseDate(value);
                        }

                        if (key.equals("PLANNED-DURATION")) {
                            // plannedDuration stays -1.0 when the attribute is absent. A
                            // non-numeric value throws NumberFormatException and ends the run
                            // before anything is posted.
                            plannedDuration = Double.parseDouble(value);
                        }
                    }
                }

                double endTime = HlsTags.segmentEnd(lines, i, calculatedStartTime);
                DateRangeTag tag = new DateRangeTag(source, attributes, line, calculatedStartTime, endTime, id, startDate, plannedDuration);
                tags.add(tag);
            }

            if (line.startsWith("#EXT-X-PROGRAM-DATE-TIME")) {
                Date programDateTime = new Date();

                Matcher matcher = HlsTags.programDateTimePattern.matcher(line);

                if (matcher.find()) {
                    Date date = HlsTags.parseDate(matcher.group(1));
                    // Unlike START-DATE, an unparseable program date falls back to the current
                    // time rather than to null.
                    programDateTime = date == null ? programDateTime : date;
                }

                double endTime = HlsTags.segmentEnd(lines, i, calculatedStartTime);
                ProgramDateTimeTag tag = new ProgramDateTimeTag(source, line, calculatedStartTime, endTime, programDateTime);
                tags.add(tag);
            }
        }

        // Posting to the main looper keeps cueList and player messages on that thread. The tags
        // list is handed over and changed there.
        new Handler(Looper.getMainLooper()).post(new CueScheduleTask(holder, tags));
    }
}
