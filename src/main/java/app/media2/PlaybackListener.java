/*
 * Implementation of PlayerEventListener that adds no members or behaviour of its own.
 */
package app.media2;

public final class PlaybackListener implements PlayerEventListener {
}
