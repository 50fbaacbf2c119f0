/*
 * Enumerates the mute and volume events, pairing each name with a listener class kept in public
 * final fields and returned by the EventType getters.
 */
package events;

import hls.tag.BaseListener;

import app.events.DurationListener;
import app.events.MetaDataListener;

/**
 * Enumerator of volume-related events
 */
public enum VolumeEvent implements EventType{
  MUTE(DurationListener.class, "mute"),
  VOLUME(MetaDataListener.class, "volume");

  public final String eventName;
  public final Class<? extends BaseListener> eventClass;

  /**
   * Takes the listener class first and the name second.
   */
  VolumeEvent(Class eventClass, String eventName) {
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
