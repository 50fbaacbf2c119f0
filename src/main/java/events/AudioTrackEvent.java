/*
 * Enumerates the two audio track events, pairing each camel-case name with a listener class stored
 * in public final fields and returned by the EventType getters.
 */
package events;

import hls.tag.BaseListener;

import app.events.MetaListener;
import app.events.VolumeListener;

/**
 * Enumerator of audio tracks-related events
 */
public enum AudioTrackEvent implements EventType {
  AUDIO_TRACKS(VolumeListener.class, "audioTracks"),
  AUDIO_TRACK_CHANGED(MetaListener.class, "audioTrackChanged");

  public final String eventName;
  public final Class<? extends BaseListener> eventClass;

  /**
   * Takes the listener class first and the name second.
   */
  AudioTrackEvent(Class c, String a) {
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
