/*
 * Event names that TimingReporter marks as enabled when it is constructed.
 */
package playback.tracking;

public final class ExcludedEvents {
    public static final String[] names = new String[]{"raw-ttff", "ima-ttff-exclusion"};
}
