/*
 * Packs three no-argument callbacks into one class, picked by kind. Kind 0 passes argument as an
 * InviteHeaderTabItem to the receiver function. Kind 1 feeds the float from argument's result to
 * the receiver's o1. Any other value calls ChoicePillKt.f with the receiver, and with argument as
 * a String.
 */
package app.ui3;

import com.cymedor.android.features.referral.ui.components.InviteHeaderTabItem;

import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;

import q80.w_2;

public final class ReferralCallback implements f90.a_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ReferralCallback(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int selectedKind = this.kind;
        Object target = this.receiver;
        // A kind that does not match the stored types ends in a ClassCastException.
        switch (selectedKind) {
            case 0:
                ((f90.l_2)target).invoke((InviteHeaderTabItem)this.argument);
                return w_2.a;
            case 1:
                return ((c4.d_2)target).o1(((c4.h_2)((f90.a_2)this.argument).invoke()).a);
            default:
                return ChoicePillKt.f((f90.l_2)target, (String)this.argument);
        }
    }
}
