/*
 * Routes events typed by AdEvent to their listener interfaces, with one case for each enum ordinal
 * from 0 through 21. Each case casts the incoming tag to the event class for that ordinal, then
 * casts each listener in the set and calls its callback. Some callbacks receive the event; others
 * take no argument, so there the cast only checks the event's class. Ordinal 6 casts listeners but
 * calls nothing, and any ordinal beyond 21 is ignored. The case numbers must match AdEvent's
 * declaration order, because reordering the enum would send events to the wrong listeners.
 */
package com.longtailvideo.jwplayer.license.dispatch;

import android.os.Handler;

import java.util.Set;

import tag.AdBreakEndEvent;
import tag.AdBreakIgnoredEvent;
import tag.AdBreakStartEvent;
import tag.AdClickEvent;
import tag.AdCompanionsEvent;
import tag.AdCompleteEvent;
import tag.AdErrorEvent;
import tag.AdImpressionEvent;
import tag.AdLoadedEvent;
import tag.AdMetaEvent;
import tag.AdPauseEvent;
import tag.AdPlayEvent;
import tag.AdRequestEvent;
import tag.AdResumeEvent;
import tag.AdScheduleEvent;
import tag.AdSkippedEvent;
import tag.AdStartedEvent;
import tag.AdTimeEvent;
import tag.AdViewableImpressionEvent;
import tag.AdWarningEvent;
import hls.tag.BaseListener;
import tag.BeforeCompleteEvent;
import tag.BeforePlayEvent;
import hls.tag.Tag;

import listeners.AdBreakEndListener;
import listeners.AdBreakIgnoredListener;
import listeners.AdBreakStartListener;
import listeners.AdClickListener;
import listeners.AdCompanionsListener;
import listeners.AdCompleteListener;
import listeners.AdErrorListener;
import listeners.AdImpressionListener;
import app.events.AdLoadedListener;
import listeners.AdMetaListener;
import listeners.AdPauseListener;
import listeners.AdPlayListener;
import listeners.AdRequestListener;
import listeners.AdResumeListener;
import listeners.AdScheduleListener;
import listeners.AdSkippedListener;
import listeners.AdStartedListener;
import listeners.AdTimeListener;
import listeners.AdViewableImpressionListener;
import listeners.AdWarningListener;
import listeners.BeforeCompleteListener;
import listeners.BeforePlayListener;

import app.events2.EventDispatcher;

import events.AdEvent;

public final class PlayerEventDispatcher extends EventDispatcher {

   @Override
   public final void dispatch(Enum type, Set listeners, Tag event) {
      AdEvent adEvent = (AdEvent) type;
      // Cases are the declaration ordinals of AdEvent
      switch (adEvent.ordinal()) {
         case 0: {
            AdBreakStartEvent breakStart = (AdBreakStartEvent) event;
            // Listeners are called in the set's iteration order; one that is not an
            // AdBreakStartListener throws and the rest are skipped.
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdBreakStartListener) listener).onAdBreakStart(breakStart);
            }
            break;
         }
         case 1: {
            AdBreakEndEvent breakEnd = (AdBreakEndEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdBreakEndListener) listener).onAdBreakEnd(breakEnd);
            }
            break;
         }
         case 2: {
            // onAdClick takes no argument, so this cast only verifies that the event is an
            // AdClickEvent.
            AdClickEvent click = (AdClickEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdClickListener) listener).onAdClick();
            }
            break;
         }
         case 3: {
            AdCompanionsEvent companions = (AdCompanionsEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdCompanionsListener) listener).onAdCompanions(companions);
            }
            break;
         }
         case 4: {
            // As with clicks, the complete event is checked by cast but not passed on.
            AdCompleteEvent complete = (AdCompleteEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdCompleteListener) listener).onAdComplete();
            }
            break;
         }
         case 5: {
            // Error details reach listeners intact, since the cast event is passed straight to
            // onAdError.
            AdErrorEvent error = (AdErrorEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdErrorListener) listener).onAdError(error);
            }
            break;
         }
         case 6: {
            // Both the impression event and each listener are cast, so a wrong type still throws
            // even though no listener is notified.
            AdImpressionEvent impression = (AdImpressionEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               // No callback is invoked for this event type
               AdImpressionListener impressionListener = (AdImpressionListener) listener;
            }
            break;
         }
         case 7: {
            AdMetaEvent meta = (AdMetaEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdMetaListener) listener).onAdMeta();
            }
            break;
         }
         case 8: {
            AdPauseEvent pause = (AdPauseEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdPauseListener) listener).onAdPause(pause);
            }
            break;
         }
         case 9: {
            // Ordinal 9 sits between pause and schedule, because case numbers follow AdEvent's
            // declaration order rather than any grouping by name.
            AdLoadedEvent loaded = (AdLoadedEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdLoadedListener) listener).onAdLoaded();
            }
            break;
         }
         case 10: {
            // Schedule listeners get no event data; only the event's class is checked.
            AdScheduleEvent schedule = (AdScheduleEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdScheduleListener) listener).onAdSchedule();
            }
            break;
         }
         case 11: {
            AdPlayEvent play = (AdPlayEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdPlayListener) listener).onAdPlay(play);
            }
            break;
         }
         case 12: {
            AdRequestEvent request = (AdRequestEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdRequestListener) listener).onAdRequest(request);
            }
            break;
         }
         case 13: {
            AdSkippedEvent skipped = (AdSkippedEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdSkippedListener) listener).onAdSkipped(skipped);
            }
            break;
         }
         case 14: {
            // onAdStarted takes no argument, unlike the neighbouring skipped and play cases, which
            // forward their event.
            AdStartedEvent started = (AdStartedEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdStartedListener) listener).onAdStarted();
            }
            break;
         }
         case 15: {
            // Time updates reach listeners without the AdTimeEvent itself, so listeners cannot
            // read its fields through this path.
            AdTimeEvent time = (AdTimeEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdTimeListener) listener).onAdTime();
            }
            break;
         }
         case 16: {
            AdViewableImpressionEvent viewableImpression = (AdViewableImpressionEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdViewableImpressionListener) listener).onAdViewableImpression(viewableImpression);
            }
            break;
         }
         case 17: {
            // Warnings are announced without their event, unlike errors, which forward theirs.
            AdWarningEvent warning = (AdWarningEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdWarningListener) listener).onAdWarning();
            }
            break;
         }
         case 18: {
            // Before-play events share the AdEvent enum, so ordinal 18 reaches BeforePlayListener
            // through this ad dispatcher.
            BeforePlayEvent beforePlay = (BeforePlayEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((BeforePlayListener) listener).onBeforePlay(beforePlay);
            }
            break;
         }
         case 19: {
            BeforeCompleteEvent beforeComplete = (BeforeCompleteEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((BeforeCompleteListener) listener).onBeforeComplete();
            }
            break;
         }
         case 20: {
            // Ordinal 20 checks the ignored-break event by cast and does not forward it.
            AdBreakIgnoredEvent breakIgnored = (AdBreakIgnoredEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdBreakIgnoredListener) listener).onAdBreakIgnored();
            }
            break;
         }
         case 21: {
            // Ordinal 21 is the highest value handled; resume listeners receive no event data.
            AdResumeEvent resume = (AdResumeEvent) event;
            for (BaseListener listener : (Set<BaseListener>) listeners) {
               ((AdResumeListener) listener).onAdResume();
            }
            break;
         }
         // Ordinals above 21 reach no listener.
         default:
            break;
      }
   }

   public PlayerEventDispatcher(Handler handler) {
      super(handler);
   }
}
