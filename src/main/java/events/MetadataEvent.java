/*
 * Enumerates the two metadata events, pairing each camel-case name with a listener class in public
 * final fields that the EventType getters return.
 */
package events;

import hls.tag.BaseListener;

import app.events.JoinListener;
import app.events.VisibleListener;

/**
 * Enumerator of metadata-related events
 */
public enum MetadataEvent implements EventType {
  META(JoinListener.class, "meta"),
  METADATA_CUE_PARSED(VisibleListener.class, "metadataCueParsed");

  public final String eventName;
  public final Class<? extends BaseListener> eventClass;

  /**
   * Parameter names shadow the fields, hence the this-qualified assignments.
   */
  MetadataEvent(Class eventClass, String eventName) {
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
