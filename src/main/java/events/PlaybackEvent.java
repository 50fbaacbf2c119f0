/*
 * Enumerates the nine playback events; each constant binds a listener class to a lower-case or
 * camel-case event name, stored in public final fields and handed back unchanged by the EventType
 * getters.
 */
package events;

import hls.tag.BaseListener;

import app.events.AdStartListener;
import app.events.CompleteListener;
import app.events.FailureListener;
import app.events.PlaybackListener;
import app.events.PlaylistChangeListener;
import app.events.RenderListener;
import app.events.SeekCompleteListener;
import app.events.StartListener;
import app.events.WindowListener;

/**
 * Enumerator of playback-related events
 */
public enum PlaybackEvent implements EventType {
  /**
   * The name play is shared with MediaStateEvent.PLAY, so code keyed on the name string alone
   * cannot tell the two apart.
   */
  PLAY(PlaybackListener.class, "play"),
  PAUSE(WindowListener.class, "pause"),
  BUFFER(AdStartListener.class, "buffer"),
  IDLE(StartListener.class, "idle"),
  COMPLETE(CompleteListener.class, "complete"),
  FIRST_FRAME(RenderListener.class, "firstFrame"),
  ERROR(FailureListener.class, "error"),
  WARNING(SeekCompleteListener.class, "warning"),
  PLAYBACK_RATE_CHANGED(PlaylistChangeListener.class, "playbackRateChanged");

  public final String eventName;
  public final Class<? extends BaseListener> eventClass;

  /**
   * The raw Class parameter leaves the BaseListener bound unchecked at compile time.
   */
  PlaybackEvent(Class eventClass, String eventName) {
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
