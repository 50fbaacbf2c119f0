/*
 * Formats a number of seconds as a clock string and as a phrase with localized unit names.
 * formatDurationLocalized calls formatDuration, splits its output on colons, and builds the phrase
 * from each nonzero unit. Each label is the singular or plural string resource, read from the
 * Context held in the TaggedValue.
 */
package app.media2;

import android.content.Context;

import app.di.TaggedValue;

import com.cymedor.android.R;

import strings.StringUtils;

public final class TimeFormatter {
    public static String formatDuration(double seconds) {
        // The cast drops any fraction, so 59.9 counts as 59 seconds.
        long totalSeconds = (long) seconds;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) - (hours * 60);
        // For 3725 seconds: hours is 1, minutes is 62 - 60 = 2, and seconds is 3725 - 120 - 3600 =
        // 5, giving "01:02:05". For 125 seconds, hours is 0, so the result is "02:05".
        long remainingSeconds = (totalSeconds - (60 * minutes)) - (3600 * hours);
        if (hours == 0) {
            return String.format("%02d:%02d", new Object[]{Long.valueOf(minutes), Long.valueOf(remainingSeconds)});
        }
        return String.format("%02d:%02d:%02d", new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(remainingSeconds)});
    }

    public static String formatDurationLocalized(int seconds, String separator, TaggedValue context) {
        String secondLabel;
        String minuteLabel;
        String hourLabel;
        int hours;
        String[] parts = formatDuration((double) seconds).split(":");
        // Three parts mean an hours field is present; two parts mean only minutes and seconds. For
        // 3725 this gives hours 1, minutes 2 and seconds 5.
        boolean hasHours = parts.length == 3;
        if (hasHours) {
            hours = Integer.parseInt(parts[0]);
        } else {
            hours = 0;
        }
        int minutes = Integer.parseInt(parts[hasHours ? 1 : 0]);
        int remainingSeconds = Integer.parseInt(parts[hasHours ? 2 : 1]);
        StringBuilder builder = new StringBuilder();
        // Units equal to zero are left out entirely, so an input of 0 leaves the builder empty.
        if (hours > 0) {
            // Exactly 1 picks the singular resource; any larger value picks the plural. So 3725
            // uses the singular hour label but plural labels for 2 minutes and 5 seconds.
            if (hours == 1) {
                hourLabel = ((Context) context.value).getString(R.string.jwplayer_hour);
            } else {
                hourLabel = ((Context) context.value).getString(R.string.jwplayer_hours);
            }
            // Each unit piece is padded with a space on both sides of the count and its label.
            builder.append(String.format(" %1$d %2$s ", new Object[]{Integer.valueOf(hours), hourLabel}));
        }
        if (minutes > 0) {
            if (minutes == 1) {
                minuteLabel = ((Context) context.value).getString(R.string.jwplayer_minute);
            } else {
                minuteLabel = ((Context) context.value).getString(R.string.jwplayer_minutes);
            }
            builder.append(String.format(" %1$d %2$s ", new Object[]{Integer.valueOf(minutes), minuteLabel}));
        }
        if (remainingSeconds > 0) {
            if (remainingSeconds == 1) {
                secondLabel = ((Context) context.value).getString(R.string.jwplayer_second);
            } else {
                secondLabel = ((Context) context.value).getString(R.string.jwplayer_seconds);
            }
            builder.append(String.format(" %1$d %2$s ", new Object[]{Integer.valueOf(remainingSeconds), secondLabel}));
        }
        return StringUtils.concat(builder, " ", separator);
    }
}
