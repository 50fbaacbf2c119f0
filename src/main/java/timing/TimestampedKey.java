/*
 * Value record that orders instances by timestamp alone.
 */
package timing;

public final class TimestampedKey implements Comparable<TimestampedKey> {
    public final String key;
    public final long timestamp;
    public final long value;

    public TimestampedKey(String key, long timestamp, long value) {
        this.key = key;
        this.timestamp = timestamp;
        this.value = value;
    }
    @Override
    public final int compareTo(TimestampedKey other) {
        // Long.compare avoids the overflow a subtraction would hit for Long.MIN_VALUE against 1.
        // Key and value are ignored, so (a, 5, 1) and (b, 5, 9) compare as 0.
        return Long.compare(this.timestamp, other.timestamp);
    }
}
