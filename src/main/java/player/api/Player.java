package player.api;

import config.PlayerConfig;

import hls.tag.BaseListener;
import hls.tag.EventType;

import java.util.List;

/**
 * Playback control and state queries. Positions and durations are doubles, while the playlist
 * index is an int.
 */
public interface Player {

  boolean isReady();

  PlayerState getState();

  interface PlayerListener {
    void onPlayerChanged(Player player);
  }

  double getPosition();

  double getDuration();

  Object getCurrentItem();

  void setEventListener(PlayerConfig config);

  List<?> getPlaylist();

  double getBufferPosition();

  int getCurrentIndex();

  void play();

  void pause();

  void seek(double offset);

  void setMuted(boolean muted);

  void stop();

  void playItem(int index);

  /**
   * Options are varargs, so callers may pass none.
   */
  boolean playAd(BaseListener listener, EventType... options);

  boolean loadAd(BaseListener listener, EventType... options);
}
