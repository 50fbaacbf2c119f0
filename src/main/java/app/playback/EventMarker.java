/*
 * Declares an empty marker type that PlayerEventRelay implements.
 */
package app.playback;

public interface EventMarker {
}
