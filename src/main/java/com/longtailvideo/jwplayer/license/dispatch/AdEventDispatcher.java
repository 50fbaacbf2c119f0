/*
 * Routes events typed by PlayerEventType to listeners, using the enum's ordinal to choose the
 * event class and listener interface. Ordinal 0 calls onPlaylistItemTransition on each listener.
 * Ordinal 1 casts the event and each listener but calls nothing, so a listener of the wrong type
 * still throws. Every other ordinal is ignored.
 */
package com.longtailvideo.jwplayer.license.dispatch;

import android.os.Handler;

import app.player.events.EmptyEvent;
import app.player.events.PlayerEventType;
import app.player.events.PlaylistItemTransitionListener;
import app.player.events.SeekRangeEvent;
import app.player.events.SeekRangeListener;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.Tag;

import app.events2.EventDispatcher;

public final class AdEventDispatcher extends EventDispatcher {

   @Override
   public final void dispatch(Enum type, Set listeners, Tag event) {
      PlayerEventType playerEventType = (PlayerEventType) type;
      // Cases are the declaration ordinals of PlayerEventType
      switch (playerEventType.ordinal()) {
         case 0: {
            // If the event is not an EmptyEvent, the cast throws before any listener is called.
            EmptyEvent emptyEvent = (EmptyEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((PlaylistItemTransitionListener) listener).onPlaylistItemTransition(emptyEvent);
            }
            break;
         }
         case 1: {
            SeekRangeEvent seekRange = (SeekRangeEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               // No callback is invoked for this event type
               SeekRangeListener seekRangeListener = (SeekRangeListener) listener;
            }
            break;
         }
         default:
            break;
      }
   }

   public AdEventDispatcher(Handler handler) {
      super(handler);
   }
}
