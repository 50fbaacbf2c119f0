/*
 * Delivers events typed by SetupEvent to their listeners, using the enum's ordinal to choose both
 * the event class and the listener interface. Ordinal 0 sends the item transition to
 * onItemTransition. Ordinal 1 triggers onBuffer. Ordinal 2 sends the playlist info tag to
 * onCaption.
 */
package com.longtailvideo.jwplayer.license.dispatch;

import android.os.Handler;

import app.player.events.PlaylistEventListener;
import app.player.events.PlaylistItemTransitionEvent;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.PlaylistInfoTag;
import hls.tag.PreloadHintTag;
import hls.tag.Tag;

import app.events.BufferListener;
import app.events.CaptionListener;

import app.events2.EventDispatcher;

import events.SetupEvent;

public final class ComponentEventDispatcher extends EventDispatcher {

   @Override
   public final void dispatch(Enum type, Set listeners, Tag event) {
      SetupEvent setupEvent = (SetupEvent) type;
      // Cases are the declaration ordinals of SetupEvent
      switch (setupEvent.ordinal()) {
         case 0: {
            PlaylistItemTransitionEvent transition = (PlaylistItemTransitionEvent) event;
            // Listeners run in the set's iteration order; a listener that is not a
            // PlaylistEventListener throws and stops delivery to the rest.
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((PlaylistEventListener) listener).onItemTransition(transition);
            }
            break;
         }
         case 1: {
            // The preload hint is cast only to check the event's class, since onBuffer takes no
            // argument.
            PreloadHintTag preloadHint = (PreloadHintTag) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((BufferListener) listener).onBuffer();
            }
            break;
         }
         case 2: {
            PlaylistInfoTag playlistInfo = (PlaylistInfoTag) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((CaptionListener) listener).onCaption(playlistInfo);
            }
            break;
         }
         // Ordinals 3 and above are dropped without notifying any listener.
         default:
            break;
      }
   }

   public ComponentEventDispatcher(Handler handler) {
      super(handler);
   }


}
