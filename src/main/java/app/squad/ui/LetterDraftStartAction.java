/*
 * Starts drafting a squad letter when the loaded squad detail has tokens to spend. The detail
 * comes from the NetRequestStatus held in detailState. When tokens are available, it logs an
 * analytics event, prepares the view model, stores the squad id to return to and then calls
 * onStart. With no tokens it raises tokenFlag instead. When no detail has loaded, nothing happens.
 */
package app.squad.ui;

import android.content.Context;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import app.logging.LogTag;
import app.squad.detail.SquadDetailActions;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.elrador.data.models.ElraDorDetail;
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel;

import f90.a_2;

import q80.w_2;

public final class LetterDraftStartAction implements a_2 {

    public final Context context;
    public final FirebaseEventSender analytics;
    public final q1.v1_2 detailState;
    public final SquadDetailActions.SendLetter onStart;
    public final long squadId;
    public final q1.v1_2 tokenFlag;
    public final ElraDorDetailsViewModel viewModel;

    public LetterDraftStartAction(q1.v1_2 mutableState, FirebaseEventSender firebaseEventSender, ElraDorDetailsViewModel elraDorDetailsViewModel, Context context, long squadId, SquadDetailActions.SendLetter onStart, q1.v1_2 mutableState2) {
        this.detailState = mutableState;
        this.analytics = firebaseEventSender;
        this.viewModel = elraDorDetailsViewModel;
        this.context = context;
        this.squadId = squadId;
        this.onStart = onStart;
        this.tokenFlag = mutableState2;
    }

    @Override
    public final Object invoke() {
        // A status whose value is null, for example one that holds no loaded detail yet, makes the
        // whole action do nothing.
        ElraDorDetail data = (ElraDorDetail) ((NetRequestStatus) this.detailState.getValue()).getValue();
        if (data != null) {
            q1.v1_2 mutableState = this.tokenFlag;
            Context context = this.context;
            long squadId = this.squadId;
            SquadDetailActions.SendLetter onStart = this.onStart;
            // Only a strictly positive count starts a draft. A count of 0, or a negative count,
            // goes to the else branch.
            if (data.getTokenCount() > 0) {
                LogTag logTag = FunnelEvents.defaultParams;
                EventRequest eventRequest = new EventRequest(new AnalyticsEvent.ContentEvent("squad_send_letter_cta", null, null, null, 14), 2);
                this.analytics.logEvent(eventRequest);
                this.viewModel.setDataForLetterDraft();
                // Remember which squad to return to once the letter is done.
                context.getSharedPreferences("squad_return", 0).edit().putLong("return_to_squad_id", squadId).apply();
                // Called last, after analytics, view-model preparation and the saved id, so
                // whatever it starts sees all three in place.
                onStart.invoke();
            } else {
                // With no tokens, only tokenFlag changes. No event is logged and nothing is saved.
                mutableState.setValue(Boolean.TRUE);
            }
        }
        return w_2.a;
    }
}
