/*
 * Three zero-argument actions kept in one Function0 and selected by caseIndex. Case 0 handles
 * saving an edited letter: it logs an analytics event, marks the view model as saving and starts
 * the save with an EditorSession as its completion. Cases 1 and 2 pass the captured Function0 or
 * Context to a helper and return its result.
 */
package com.cymedor.android.features.letter.activities;

import android.content.Context;

import com.cymedor.android.features.letter.viewmodels.LetterMessageViewModel;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import functions.Function0;
import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;
import lang.Unit;
import logging.LogTag;

public final class LetterMessageSendLambda implements Function0 {
    // Selects which callback body runs in invoke.
    public final int caseIndex;
    public final Object target;

    public LetterMessageSendLambda(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                LetterMessageActivity activity = (LetterMessageActivity) this.target;
                int i = LetterMessageActivity.defaultValue;
                FirebaseEventSender eventLogger = activity.getEventLogger();
                LogTag defaultParams = FunnelEvents.defaultParams;
                // The event is logged before the save starts, so it is recorded whatever the
                // outcome of the save.
                eventLogger.logEvent(new EventRequest(new AnalyticsEvent.ContentEvent("edit_letter_save", null, null, null, 14), 2));
                ((LetterMessageViewModel) activity.getViewModel()).updateSaving(true);
                EditorSession onSaved = new EditorSession(activity, 0);
                ((LetterMessageViewModel) activity.getViewModel()).saveLetterMessage(onSaved);
                return Unit.INSTANCE;
            case 1:
                // Here target must be a Function0, and the helper's return value is handed back as
                // the result.
                return ReactionsComponentKt.b((Function0) this.target);
            default:
                // Here target must be a Context.
                return BrowseAllHelpTopicsComponentKt.e((Context) this.target);
        }
    }
}
