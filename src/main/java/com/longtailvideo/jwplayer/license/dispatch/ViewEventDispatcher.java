/*
 * Delivers events typed by PlaybackEvent through FilteredDispatcher's dispatchFiltered hook.
 * Ordinals 0 through 8 go to play, pause, idle, first-frame, complete, seeked, error,
 * display-click and warning listeners. Most of these callbacks take no argument, so the event cast
 * there only checks its class; error and warning listeners receive their event. The constructor
 * hands FilteredDispatcher the ERROR and WARNING values together with the control and player
 * dispatchers.
 */
package com.longtailvideo.jwplayer.license.dispatch;

import android.os.Handler;

import java.util.Set;

import hls.tag.BaseListener;
import tag.CompleteEvent;
import tag.DisplayClickEvent;
import tag.ErrorEvent;
import tag.FirstFrameEvent;
import tag.IdleEvent;
import tag.PauseEvent;
import tag.PlayEvent;
import tag.SeekedEvent;
import hls.tag.Tag;
import tag.WarningEvent;

import app.events.CompleteListener;
import listeners.DisplayClickListener;
import listeners.ErrorListener;
import listeners.FirstFrameListener;
import listeners.IdleListener;
import listeners.PauseListener;
import listeners.PlayListener;
import listeners.SeekedListener;
import listeners.WarningListener;

import app.events2.FilteredDispatcher;

import events.PlaybackEvent;

public final class ViewEventDispatcher extends FilteredDispatcher {

   public ViewEventDispatcher(Handler handler, ControlEventDispatcher controlDispatcher, PlayerEventDispatcher playerDispatcher) {
      // Unlike StateEventDispatcher, which passes an empty array, this constructor gives
      // FilteredDispatcher two PlaybackEvent values.
      super(handler, controlDispatcher, playerDispatcher, new PlaybackEvent[]{PlaybackEvent.ERROR, PlaybackEvent.WARNING});
   }

   @Override
   public final void dispatchFiltered(Enum type, Set listeners, Tag event) {
      PlaybackEvent playbackEvent = (PlaybackEvent) type;
      // Cases are the declaration ordinals of PlaybackEvent
      switch (playbackEvent.ordinal()) {
         // Case numbers follow PlaybackEvent's declaration order, so adding or moving a constant
         // shifts every case after it.
         case 0: {
            PlayEvent play = (PlayEvent) event;
            // A listener that is not a PlayListener throws ClassCastException, and the listeners
            // after it in the set are skipped.
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((PlayListener) listener).onPlay();
            }
            break;
         }
         case 1: {
            PauseEvent pause = (PauseEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((PauseListener) listener).onPause();
            }
            break;
         }
         case 2: {
            IdleEvent idle = (IdleEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((IdleListener) listener).onIdle();
            }
            break;
         }
         case 3: {
            FirstFrameEvent firstFrame = (FirstFrameEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((FirstFrameListener) listener).onFirstFrame();
            }
            break;
         }
         case 4: {
            CompleteEvent complete = (CompleteEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((CompleteListener) listener).onComplete();
            }
            break;
         }
         case 5: {
            SeekedEvent seeked = (SeekedEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((SeekedListener) listener).onSeeked();
            }
            break;
         }
         case 6: {
            // ERROR is one of the two values given to the constructor; its event is forwarded
            // whole to onError.
            ErrorEvent error = (ErrorEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((ErrorListener) listener).onError(error);
            }
            break;
         }
         case 7: {
            DisplayClickEvent displayClick = (DisplayClickEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((DisplayClickListener) listener).onDisplayClick();
            }
            break;
         }
         case 8: {
            // WARNING is the other value given to the constructor, and besides ERROR it is the
            // only case that forwards its event.
            WarningEvent warning = (WarningEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((WarningListener) listener).onWarning(warning);
            }
            break;
         }
         // Ordinals above 8 are ignored.
         default:
            break;
      }
   }

}
