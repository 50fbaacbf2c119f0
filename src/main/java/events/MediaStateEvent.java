/*
 * Enumerates three media state events, each storing a listener class and an event name that the
 * EventType getters return.
 */
package events;

import hls.tag.BaseListener;

import app.events.PauseListener;
import app.events.ViewListener;
import app.events.WaitListener;

/**
 * Enumerator of media viewState events
 */
public enum MediaStateEvent implements EventType {
  /**
   * These names also appear in ViewStateEvent and PlaybackEvent, so a name alone does not identify
   * the constant without its enum type.
   */
  OPEN(ViewListener.class, "open"),
  CLOSE(WaitListener.class, "close"),
  PLAY(PauseListener.class, "play");

  public final String eventName;
  public final Class<? extends BaseListener> eventClass;

  MediaStateEvent(Class eventClass, String eventName) {
    this.eventName = eventName;
    this.eventClass = eventClass;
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
