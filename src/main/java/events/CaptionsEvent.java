/*
 * Enumerates the three caption events; each constant stores a listener class and a camel-case
 * event name, which the EventType getters return unchanged.
 */
package events;

import hls.tag.BaseListener;

import app.events.BeforePlayListener;
import app.events.ReplayListener;
import app.events.TimeListener;

/**
 * Enumerator of caption-related events
 */
public enum CaptionsEvent implements EventType {
  CAPTIONS_LIST(BeforePlayListener.class, "captionsList"),
  CAPTIONS_CHANGED(TimeListener.class, "captionsChanged"),
  CAPTION_TEXT(ReplayListener.class, "captionText");

  public final String eventName;
  public final Class<? extends BaseListener> eventClass;

  /**
   * The raw Class parameter means the compiler does not enforce the BaseListener bound on each
   * entry.
   */
  CaptionsEvent(Class c, String a) {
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
