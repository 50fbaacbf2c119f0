/*
 * Function1 that switches on kind: kind 0 treats arg as a LetterDraftUser and returns
 * LetterRepository.withDraftAddress for the given LetterDraftCompat, and any other kind treats arg
 * as a CardEntryViewModel and returns onTokenizeResult for the given PaymentResult.
 */
package com.cymedor.android.common.letter;

import com.cymedor.android.common.letter.model.LetterDraftCompat;
import com.cymedor.android.common.letter.model.LetterDraftUser;
import com.cymedor.android.feature_payment.viewmodel.CardEntryViewModel;
import com.cymedor.android.feature_payment.viewmodel.PaymentResult;

import kotlin.jvm.functions.Function1;

public final class DraftUserUpdateFunction implements Function1 {
    public final Object arg;
    public final int kind;

    public DraftUserUpdateFunction(Object obj, int kind) {
        this.kind = kind;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.arg;
        // kind and arg are fixed at construction, so a mismatched pair only fails here, with
        // ClassCastException.
        switch (kind) {
            case 0:
                return LetterRepository.withDraftAddress((LetterDraftUser) target, (LetterDraftCompat) obj);
            default:
                return CardEntryViewModel.onTokenizeResult((CardEntryViewModel) target, (PaymentResult) obj);
        }
    }
}
