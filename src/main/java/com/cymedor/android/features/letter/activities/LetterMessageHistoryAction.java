/*
 * Four zero-argument actions kept in one Function0 and selected by caseIndex. Case 0 saves the
 * letter message through the view model, with a UserSeekEndedCallback as the follow-up. Case 1
 * returns the navigation object for an order review fragment. Case 2 returns a Boolean, and any
 * other index finishes the history activity.
 */
package com.cymedor.android.features.letter.activities;

import android.app.Activity;

import com.cymedor.android.feature_wallet.ui.fragment.orderreview.OrderReviewFragment;
import com.cymedor.android.features.letter.history.LetterHistoryActivity;
import com.cymedor.android.features.letter.viewmodels.LetterMessageViewModel;

import foundation.InteractionState;
import functions.Function0;
import lang.Unit;
import navigation.FragmentNavigation;

public final class LetterMessageHistoryAction implements Function0 {
    // Selects which callback body runs in invoke.
    public final int caseIndex;
    public final Object target;

    public LetterMessageHistoryAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                LetterMessageActivity letterMessageActivity = (LetterMessageActivity) this.target;
                int i = LetterMessageActivity.defaultValue;
                ((LetterMessageViewModel) letterMessageActivity.getViewModel()).saveLetterMessage(new UserSeekEndedCallback(letterMessageActivity));
                return Unit.INSTANCE;
            case 1:
                return FragmentNavigation.forFragment((OrderReviewFragment) this.target);
            case 2:
                InteractionState state = (InteractionState) this.target;
                // Autoboxed to Boolean. It is true when the state is disabled or not active; for
                // example, enabled = true and active = false gives true, and it is false only when
                // both are true.
                return !state.enabled || !state.isActive();
            default:
                Activity historyActivity = (LetterHistoryActivity) this.target;
                int defaultValue = LetterHistoryActivity.defaultValue;
                // Closes the history screen; target must be a LetterHistoryActivity.
                historyActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
