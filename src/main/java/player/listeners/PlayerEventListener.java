/*
 * Callback contract with four methods: video size changes, playback errors, state changes with a
 * loading flag, and playback end.
 */
package player.listeners;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.VideoSize;

/** Player event listener interface */
public interface PlayerEventListener {
  void onVideoSizeChanged(VideoSize videoSize);

  void onPlayerError(PlaybackException playerError);

  void onPlayerStateChanged(int playState, boolean isLoading);

  void onPlaybackEnded();
}
