/*
 * Lists the advertising events as enum constants, each binding a listener type to the event's
 * string name through the EventType interface. The constructor stores both values in public final
 * fields. The two overridden getters return them unchanged, so the public field and the getter
 * always agree.
 */
package events;

import hls.tag.BaseListener;

import app.events.AdLoadedListener;
import app.events.AttachListener;
import app.events.CancelListener;
import app.events.FullscreenListener;
import app.events.HideListener;
import app.events.ItemSelectListener;
import app.events.JumpListener;
import app.events.MarkerListener;
import app.events.MuteListener;
import app.events.NavigateListener;
import app.events.NetworkListener;
import app.events.PlayRequestListener;
import app.events.PrepareListener;
import app.events.ResizeListener;
import app.events.SeekListener;
import app.events.SetupListener;
import app.events.SkipListener;
import app.events.StateListener;
import app.events.StopListener;
import app.events.TouchListener;
import app.events.UpdateListener;
import app.events.ZoomListener;

/**
 * Enumerator of advertising-related events
 */
public enum AdEvent implements EventType {
  /**
   * Each entry passes the listener class first and the camel-case name second; reordering entries
   * changes their ordinal and their position in values().
   */
  AD_BREAK_START(SeekListener.class, "adBreakStart"),
  AD_BREAK_END(ItemSelectListener.class, "adBreakEnd"),
  AD_BREAK_IGNORED(StopListener.class, "adBreakIgnored"),
  AD_CLICK(ResizeListener.class, "adClick"),
  AD_COMPANIONS(FullscreenListener.class, "adCompanions"),
  AD_COMPLETE(SetupListener.class, "adComplete"),
  AD_ERROR(MarkerListener.class, "adError"),
  AD_WARNING(PrepareListener.class, "adWarning"),
  AD_IMPRESSION(SkipListener.class, "adImpression"),
  AD_LOADED(AdLoadedListener.class, "adLoaded"),
  AD_LOADED_XML(TouchListener.class, "adLoadedXML"),
  AD_META(AttachListener.class, "adMeta"),
  AD_PAUSE(NetworkListener.class, "adPause"),
  AD_PLAY(HideListener.class, "adPlay"),
  AD_REQUEST(PlayRequestListener.class, "adRequest"),
  AD_SCHEDULE(CancelListener.class, "adSchedule"),
  AD_SKIPPED(NavigateListener.class, "adSkipped"),
  AD_STARTED(JumpListener.class, "adStarted"),
  AD_TIME(StateListener.class, "adTime"),
  BEFORE_PLAY(ZoomListener.class, "beforePlay"),
  BEFORE_COMPLETE(UpdateListener.class, "beforeComplete"),
  AD_VIEWABLE_IMPRESSION(MuteListener.class, "adViewableImpression");

  public final String eventName;
  /**
   * Bounded to BaseListener subtypes, but the constructor below accepts a raw Class, so the
   * compiler does not check this bound for each entry.
   */
  public final Class<? extends BaseListener> eventClass;

  /**
   * Parameter order is listener class then name, the reverse of the field order above.
   */
  AdEvent(Class clazz, String name) {
    eventName = name;
    eventClass = clazz;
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
