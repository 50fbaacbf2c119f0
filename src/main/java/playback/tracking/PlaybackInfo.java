/*
 * Mutable holder of error, live, mute, title, ad tag and session fields.
 */
package playback.tracking;

public final class PlaybackInfo {
    public String errorText;
    public int errorCode;
    public boolean isLive, isMuted;
    public String title;

    public String adTag;
    public String sessionId;
}
