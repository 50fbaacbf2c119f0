/*
 * Enumerates the three control events, binding each string name to a listener class through
 * EventType; both values are kept in public final fields and exposed as they are by the getters.
 */
package events;

import hls.tag.BaseListener;

import app.events.GeneralListener;
import app.events.MediaSwitchListener;
import app.events.QualityListener;

/**
 * Enumerator of control-related events
 */
public enum ControlsEvent implements EventType {
  CONTROLS(QualityListener.class, "controls"),
  DISPLAY_CLICK(GeneralListener.class, "displayClick"),
  CONTROLBAR_VISIBILITY(MediaSwitchListener.class, "controlbarVisibility");

  public final String eventName;
  public final Class<? extends BaseListener> eventClass;

  /**
   * Assigns through this because the parameters share the fields' names.
   */
  ControlsEvent(Class eventClass, String eventName) {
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
