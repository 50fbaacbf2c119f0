package com.cymedor.android.features.letter.activities;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Records Refer as the chosen action and sets the second state to false; both writes notify that
 * state's readers.
 */
public final class SetReferActionLambda implements Function0 {
    public final MutableState action;
    public final MutableState loadingState;

    public SetReferActionLambda(MutableState mutableState, MutableState mutableState2) {
        this.action = mutableState;
        this.loadingState = mutableState2;
    }

    @Override
    public final Object invoke() {
        long[] pattern = LetterCompletedActivity.vibrationPattern;
        LetterCompletedActivity.CompletedAction completedAction = LetterCompletedActivity.CompletedAction.Refer;
        this.action.setValue(completedAction);
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
