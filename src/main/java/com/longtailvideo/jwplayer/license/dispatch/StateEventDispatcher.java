/*
 * Delivers events typed by SeekEvent through FilteredDispatcher's dispatchFiltered hook. Ordinal 0
 * sends a time offset to onControls, ordinal 1 sends a duration to onLevels, and ordinal 2 sends a
 * time range to onAudio. The constructor wires in the control and player dispatchers.
 */
package com.longtailvideo.jwplayer.license.dispatch;

import android.os.Handler;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.DurationTag;
import hls.tag.Tag;
import hls.tag.TimeOffsetTag;
import hls.tag.TimeRangeTag;

import app.events.AudioListener;
import app.events.ControlsListener;
import app.events.LevelsListener;

import app.events2.FilteredDispatcher;

import events.SeekEvent;

public final class StateEventDispatcher extends FilteredDispatcher {

   public StateEventDispatcher(Handler handler, ControlEventDispatcher controlDispatcher, PlayerEventDispatcher playerDispatcher) {
      // Passes the control and player dispatchers on with an empty SeekEvent array, whereas
      // ViewEventDispatcher passes ERROR and WARNING here.
      super(handler, controlDispatcher, playerDispatcher, new SeekEvent[0]);
   }

   @Override
   public final void dispatchFiltered(Enum type, Set listeners, Tag event) {
      SeekEvent seekEvent = (SeekEvent) type;
      // Cases are the declaration ordinals of SeekEvent
      switch (seekEvent.ordinal()) {
         case 0: {
            TimeOffsetTag timeOffset = (TimeOffsetTag) event;
            // A listener of another type throws ClassCastException and ends delivery to the
            // remaining listeners.
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((ControlsListener) listener).onControls(timeOffset);
            }
            break;
         }
         case 1: {
            DurationTag duration = (DurationTag) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((LevelsListener) listener).onLevels(duration);
            }
            break;
         }
         case 2: {
            TimeRangeTag timeRange = (TimeRangeTag) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AudioListener) listener).onAudio(timeRange);
            }
            break;
         }
         // Ordinals above 2 are ignored.
         default:
            break;
      }
   }
}
