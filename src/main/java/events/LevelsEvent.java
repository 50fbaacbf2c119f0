/*
 * Enumerates the three quality-level events; each constant carries a listener class and a
 * camel-case name that the EventType getters return unchanged.
 */
package events;

import hls.tag.BaseListener;

import app.events.DisplayListener;
import app.events.TrackChangeListener;
import app.events.UpdateNextListener;

/**
 * Enumerator of quality-level-related events
 */
public enum LevelsEvent implements EventType {
  /**
   * Each entry gives the listener class first and its name second, matching the constructor's
   * parameter order.
   */
  LEVELS(UpdateNextListener.class, "levels"),
  LEVELS_CHANGED(TrackChangeListener.class, "levelsChanged"),
  VISUAL_QUALITY(DisplayListener.class, "visualQuality");

  public final String eventName;
  public final Class<? extends BaseListener> eventClass;

  LevelsEvent(Class c, String a) {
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
