/*
 * Forwards ordinal-0 VisibilityEvent events to ItemChangeListener callbacks only when the tag's
 * forced flag equals the value last received through onViewableChanged. Until that callback has
 * run once, filter is null and every such event is dropped.
 */
package com.longtailvideo.jwplayer.license.dispatch;

import android.os.Handler;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.ForcedTag;
import hls.tag.Tag;

import app.events.ItemChangeListener;

import app.events2.EventDispatcher;

import app.playback.ViewabilityTracker;

import events.VisibilityEvent;

public final class FilteredEventDispatcher extends EventDispatcher implements ViewabilityTracker.ViewableListener {
   /**
    * Null means no viewability update has arrived yet; written by onViewableChanged and read on
    * each dispatch.
    */
   public Boolean filter = null;

   @Override
   public final void dispatch(Enum type, Set listeners, Tag event) {
      VisibilityEvent visibilityEvent = (VisibilityEvent) type;
      // Cases are the declaration ordinals of VisibilityEvent
      switch (visibilityEvent.ordinal()) {
         case 0: {
            ForcedTag forcedTag = (ForcedTag) event;
            Boolean currentFilter = this.filter;
            // Only events whose flag matches the value last set by onViewableChanged reach listeners
            if (currentFilter != null && forcedTag.forced == currentFilter.booleanValue()) {
               for (BaseListener listener : (Set<BaseListener>) listeners) {
                  ((ItemChangeListener) listener).onItemChange(forcedTag);
               }
            }
            break;
         }
         default:
            break;
      }
   }

   public FilteredEventDispatcher(Handler handler) {
      super(handler);
   }

   @Override
   public final void onViewableChanged(boolean isRundown) {
      // Example: after onViewableChanged(true), a ForcedTag with forced false is dropped and one
      // with forced true is delivered.
      this.filter = isRundown;
   }
}
