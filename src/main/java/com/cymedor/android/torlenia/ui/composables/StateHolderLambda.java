/*
 * Two composable callbacks, picked by kind, that both skip to the group end when the shouldExecute
 * check fails. Kind 0 remembers two do-nothing suppliers in consecutive slots and renders
 * PreviewContent with them. Any other kind renders AddressBookScreenKt.SsWarningBanner.
 */
package com.cymedor.android.torlenia.ui.composables;

import com.cymedor.android.features.elrador.addressbook.AddressBookScreenKt;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import app.ui7.Composer;

public final class StateHolderLambda implements Function2 {
    /**
     * 0 selects the preview branch, and every other value selects the banner.
     */
    public final int kind;

    public StateHolderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Both callbacks are remembered no-ops
                    Object rememberedValue = composer.rememberedValue();
                    // A new supplier is created only when the slot is Empty, so later passes get
                    // back the same instance; no key ever replaces it.
                    if (rememberedValue == Composer.Companion.Empty) {
                        rememberedValue = new ConstantSupplier(0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // This second read returns the next remembered slot. The two reads must stay
                    // in this order to match the values stored earlier.
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.Empty) {
                        rememberedValue2 = new DefaultValueSupplier(0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // ConstantSupplier(0) and DefaultValueSupplier(0) both just return Unit, which
                    // is what makes them no-ops.
                    WeeklyUpdatePreviewKt.PreviewContent(function0, (Function0) rememberedValue2, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    // The banner is given changed bits of 0.
                    AddressBookScreenKt.SsWarningBanner(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
