/*
 * Supplies the screen content of LetterRecipientActivity as a two-argument function that places
 * AddressBookOrImageSaveFunction, built for this activity with kind 0, inside AppTheme.
 */
package com.cymedor.android.features.letter.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LetterRecipientContent implements Function2 {
    public final /* synthetic */ LetterRecipientActivity activity;

    public /* synthetic */ LetterRecipientContent(LetterRecipientActivity letterRecipientActivity) {
        this.activity = letterRecipientActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = LetterRecipientActivity.defaultValue;
        // The second argument to r() is false when the low two bits of intValue equal 2, as with
        // 6; whenever r() returns false, H() runs and AppTheme is skipped.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-1553714029, new AddressBookOrImageSaveFunction(this.activity, 0), composer), composer, 48);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
