/*
 * Routes a one-argument callback by kind: 0 toggles a newsletter group in the LetterAddonsActivity
 * view model by its Integer index, and any other kind feeds part of a c4.p_2 value into a q1.t1_2
 * receiver through c().
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.features.letter.viewmodels.LetterAddonsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class LetterAddonsLambda implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object receiver;

    public /* synthetic */ LetterAddonsLambda(Object obj, int i) {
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
                int i = LetterAddonsActivity.defaultValue;
                ((LetterAddonsViewModel) letterAddonsActivity.getViewModel()).toggleNewsletterGroup(intValue);
                return Unit.INSTANCE;
            }
            // For a = 0x0000000500000007 the shift gives 5 and the int cast keeps it, so c(5) runs
            // while the lower half, 7, is dropped.
            default:
                // Upper 32 bits of the packed value
                ((q1.t1_2) receiver).c((int) (((c4.p_2) obj).a >> 32));
                return Unit.INSTANCE;
        }
    }
}
