/*
 * Enumerates the three playlist events, each pairing a listener class with a camel-case name that
 * the EventType getters return as stored.
 */
package events;

import hls.tag.BaseListener;

import app.events.PlaylistListener;
import app.events.PlaylistLoadListener;
import app.events.ReadyListener;

/**
 * Enumerator of playlist-related events
 */
public enum PlaylistEvent implements EventType {
  PLAYLIST(PlaylistListener.class, "playlist"),
  PLAYLIST_ITEM(PlaylistLoadListener.class, "playlistItem"),
  PLAYLIST_COMPLETE(ReadyListener.class, "playlistComplete");

  public final String eventName;
  public final Class<? extends BaseListener> eventClass;

  /**
   * The class comes first and the name second, the reverse of the field declarations.
   */
  PlaylistEvent(Class c, String a) {
    eventName = a;
    eventClass = c;
  }

  @Override
  public final String getEventName() {
    return eventName;
  }

  @Override
  public final Class<? extends BaseListener> getEventClass() {
    return eventClass;
  }
}
