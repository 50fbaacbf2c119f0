/*
 * Callback that passes its captured primary and secondary actions, with the composer it receives,
 * to DonateScreenKt.donateConfirmationContent.
 */
package com.cymedor.android.elrador.ui.screens;

public final class ContentLambda implements f90.p_2 {
    public final int $could;
    public final f90.a_2 $onPrimary;
    public final f90.a_2 $onSecondary;

    public ContentLambda(int i, f90.a_2 function0, f90.a_2 function02) {
        this.$onPrimary = function0;
        this.$onSecondary = function02;
        this.$could = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((q1.p_2) obj, ((Number) obj2).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int i) {
        // The int argument is unused. The stored int goes through hm.a_2.f after OR 1 sets its low
        // bit.
        DonateScreenKt.donateConfirmationContent(this.$onPrimary, this.$onSecondary, composer, hm.a_2.f(this.$could | 1));
    }
}
