package com.cymedor.android.features.letter.activities;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Records Refer as the chosen action and hides the bottom sheet; both writes notify that state's
 * readers.
 */
public final class SetReferActionLambda implements Function0 {
    public final MutableState action;
    public final MutableState showBottomSheet;

    public SetReferActionLambda(MutableState action, MutableState showBottomSheet) {
        this.action = action;
        this.showBottomSheet = showBottomSheet;
    }

    @Override
    public final Object invoke() {
        this.action.setValue(LetterCompletedActivity.CompletedAction.Refer);
        this.showBottomSheet.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
