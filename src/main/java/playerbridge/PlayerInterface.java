/*
 * Player contract for a session, a provider id and a subtitle-track setter; JsBridge implements
 * it.
 */
package playerbridge;

import app.playback.PlayerSession;

public interface PlayerInterface {
    PlayerSession getSession();

    String getProviderId();

    void setSubtitlesTrack(int i);
}
