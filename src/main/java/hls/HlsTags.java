/*
 * Static helpers for reading HLS playlist lines: regexes for the EXTINF, DATERANGE and
 * PROGRAM-DATE-TIME tags, a segment-end lookup, and a lenient UTC date parser used by
 * PlaylistParseTask.
 */
package hls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsTags {

    /**
     * Captures the digits and dots after the colon, so "#EXTINF:6.006," yields "6.006".
     */
    public static final Pattern extInfPattern = Pattern.compile("#EXTINF:([\\d\\.]+)\\b");
    public static final Pattern dateRangePattern = Pattern.compile("#EXT-X-DATERANGE:(.+)");
    public static final Pattern programDateTimePattern = Pattern.compile("#EXT-X-PROGRAM-DATE-TIME:(.+)");

    public static final String fractionRegex = "[.,]([\\d]{3})[\\d]*";
    public static final TimeZone utcZone = TimeZone.getTimeZone("UTC");

    public static double segmentEnd(List<String> lines, int position, double startTime) {
        // Falls back to one second past startTime when no EXTINF line follows, and a malformed
        // EXTINF counts as zero. For example, startTime 30 followed by "#EXTINF:6.0," returns
        // 36.0.
        double end = startTime + 1.0;

        for (int i = position; i < lines.size(); i++) {
            String line = lines.get(i);
            if (line.startsWith("#EXTINF")) {
                Matcher matcher = extInfPattern.matcher(line);
                String duration = matcher.find() ? matcher.group(1) : "0";
                end = startTime + Double.parseDouble(duration);
                break;
            }
        }

        return end;
    }

    public static Date parseDate(String dateString) {
        // Cuts any fraction to three digits and turns a comma into a dot, so "00:00:05,123456"
        // becomes "00:00:05.123", which the SSS patterns expect.
        dateString = dateString.replaceAll(fractionRegex, ".$1");

        // Formatters are built per call because SimpleDateFormat keeps mutable parse state and
        // must not be shared across threads.
        ArrayList<SimpleDateFormat> dateFormats = new ArrayList<>();
        dateFormats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"));
        dateFormats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX"));
        dateFormats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        dateFormats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
        dateFormats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"));

        for (SimpleDateFormat format : dateFormats) {
            format.setTimeZone(utcZone);
        }

        Date date;

        // Formats are tried in list order and the first that parses wins; null comes back when
        // none match.
        for (SimpleDateFormat format : dateFormats) {
            try {
                date = format.parse(dateString);
                return date;
            } catch (ParseException e) {
                // try the next format
            }
        }

        return null;
    }
}
