/*
 * Enumerates the seek and time events; each constant stores a listener class and an event name in
 * public final fields returned by the EventType getters.
 */
package events;

import hls.tag.BaseListener;

import app.events.AudioListener;
import app.events.ControlsListener;
import app.events.LevelsListener;

/**
 * Enumerator of seeking-related events
 */
public enum SeekEvent implements EventType {
  SEEK(ControlsListener.class, "seek"),
  SEEKED(AudioListener.class, "seeked"),
  TIME(LevelsListener.class, "time");

  public final String eventName;
  public final Class<? extends BaseListener> eventClass;

  /**
   * The raw Class parameter means the compiler does not check the BaseListener bound.
   */
  SeekEvent(Class eventClass, String eventName) {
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
