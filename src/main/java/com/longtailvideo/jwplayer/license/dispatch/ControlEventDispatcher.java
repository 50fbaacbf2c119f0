/*
 * Fans out events typed by PlaylistEvent to listeners, using the enum's ordinal to choose the tag
 * class and listener interface. Ordinal 0 sends a rendition group to onPlaylistLoad. Ordinal 1
 * sends a rendition list to onPlaylist. Ordinal 2 calls onReady.
 */
package com.longtailvideo.jwplayer.license.dispatch;

import android.os.Handler;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.PlaylistStartTag;
import hls.tag.RenditionGroupTag;
import hls.tag.RenditionListTag;
import hls.tag.Tag;

import app.events.PlaylistListener;
import app.events.PlaylistLoadListener;
import app.events.ReadyListener;

import app.events2.EventDispatcher;

import events.PlaylistEvent;

public final class ControlEventDispatcher extends EventDispatcher {

   @Override
   public final void dispatch(Enum type, Set listeners, Tag event) {
      PlaylistEvent playlistEvent = (PlaylistEvent) type;
      // Cases are the declaration ordinals of PlaylistEvent
      switch (playlistEvent.ordinal()) {
         case 0: {
            RenditionGroupTag renditionGroup = (RenditionGroupTag) event;
            // A listener that is not a PlaylistLoadListener throws ClassCastException, and
            // listeners after it in the set are not reached.
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((PlaylistLoadListener) listener).onPlaylistLoad(renditionGroup);
            }
            break;
         }
         case 1: {
            RenditionListTag renditionList = (RenditionListTag) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((PlaylistListener) listener).onPlaylist(renditionList);
            }
            break;
         }
         case 2: {
            // The start tag is cast only as a class check, because onReady receives no argument.
            PlaylistStartTag playlistStart = (PlaylistStartTag) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((ReadyListener) listener).onReady();
            }
            break;
         }
         // Any ordinal past 2 is ignored.
         default:
            break;
      }
   }

   public ControlEventDispatcher(Handler handler) {
      super(handler);
   }


}
