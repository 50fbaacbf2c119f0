/*
 * Enumerates the open and close view events, each storing a listener class and an event name
 * returned unchanged by the EventType getters.
 */
package events;

import hls.tag.BaseListener;

import app.events.InitListener;
import app.events.RefreshListener;

/**
 * Enumerator of open and close events
 */
public enum ViewStateEvent implements EventType {
  /**
   * MediaStateEvent uses the same names, so the enum type is needed to tell them apart.
   */
  OPEN(RefreshListener.class, "open"),
  CLOSE(InitListener.class, "close");

  public final String eventName;
  public final Class<? extends BaseListener> eventClass;

  ViewStateEvent(Class eventClass, String eventName) {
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
