/*
 * Holds four no-argument actions, chosen by the case number set at construction. Case 0 creates an
 * AddonsBinder for the captured review activity, and case 1 runs a SelectionManager's onClear
 * callback if one is set. The default case sends a back press through the dispatcher of the gift
 * card fragment's host activity.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.feature_wallet.ui.fragment.GiftCardFragment;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui5.SelectionManager;

public final class LetterReviewTrigger implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public LetterReviewTrigger(Object captured, int classId) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            case 0:
                LetterReviewActivity2 letterReviewActivity2 = (LetterReviewActivity2) captured;
                int defaultIndex = LetterReviewActivity2.DEFAULT_INDEX;
                return letterReviewActivity2.new AddonsBinder();
            case 1:
                // onClear may be unset; in that case the call does nothing and just returns Unit.
                Function0<Unit> onClear = ((SelectionManager) captured).onClear;
                if (onClear != null) {
                    onClear.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                return MediaInputSheetContentKt.l((Function1) captured);
            default:
                ((GiftCardFragment) captured).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
