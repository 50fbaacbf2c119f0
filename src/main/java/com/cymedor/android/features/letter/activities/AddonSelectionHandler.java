/*
 * Handles a one-argument callback in one of two ways picked by kind: 0 forwards an addon index
 * from LetterAddonsActivity to its view model, and any other kind runs a check on an e1.c3_2
 * receiver with a Long value.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.features.letter.viewmodels.LetterAddonsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class AddonSelectionHandler implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object receiver;

    public /* synthetic */ AddonSelectionHandler(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                LetterAddonsActivity letterAddonsActivity = (LetterAddonsActivity) receiver;
                int intValue = ((Integer) obj).intValue();
                // Besides the Integer index, the view model receives a GiftCardPickerReference
                // naming this activity's onAddGiftCardClicked method.
                int i = LetterAddonsActivity.defaultValue;
                ((LetterAddonsViewModel) letterAddonsActivity.getViewModel()).updateNonNewsletterAddonSelection(intValue, new LetterAddonsActivity.GiftCardPickerReference(0, letterAddonsActivity, LetterAddonsActivity.class, "onAddGiftCardClicked", "onAddGiftCardClicked()V", 0));
                return Unit.INSTANCE;
            }
            default: {
                e1.c3_2 manager = (e1.c3_2) receiver;
                long longValue = ((Long) obj).longValue();
                // i() and then l(null) run only when a(longValue) returns true; otherwise the call
                // just returns Unit.
                if (manager.a.c().a(longValue)) {
                    manager.i();
                    manager.l(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
