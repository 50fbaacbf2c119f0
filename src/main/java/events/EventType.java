package events;

import hls.tag.BaseListener;

/**
 * Enumerator type acting as an abstraction for player or component events
 */
public interface EventType {
  /**
   * Each event pairs a string name with the listener type that receives it.
   */
  String getEventName();
  Class<? extends BaseListener> getEventClass();
}
