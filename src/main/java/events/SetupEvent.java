/*
 * Enumerates the setup, ready and setup-error events, binding each camel-case name to a listener
 * class through EventType.
 */
package events;

import hls.tag.BaseListener;

import app.events.BufferListener;
import app.events.CaptionListener;
import app.player.events.PlaylistEventListener;

/**
 * Enumerator of setup/loading-related events
 */
public enum SetupEvent implements EventType {
  /**
   * Unlike the other entries here, this listener class comes from the app.player.events package;
   * like them, it is exposed through the public final field and the getter.
   */
  SETUP(PlaylistEventListener.class, "setup"),
  READY(BufferListener.class, "ready"),
  SETUP_ERROR(CaptionListener.class, "setupError");

  public final String eventName;
  public final Class<? extends BaseListener> eventClass;

  SetupEvent(Class eventClass, String eventName) {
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
