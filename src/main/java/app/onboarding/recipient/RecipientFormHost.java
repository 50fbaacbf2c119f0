/*
 * Holds a RecipientViewModel, a navigation callback and back and next callbacks, and renders
 * RecipientAddressConfirmationScreen with them whenever invoke runs.
 */
package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import hm.a_2;

public final class RecipientFormHost implements f90.p_2 {
    public final RecipientViewModel viewModel;
    public final f90.l_2 onNavigate;
    public final f90.a_2 onBack;
    public final f90.a_2 onNext;

    public RecipientFormHost(RecipientViewModel recipientViewModel, f90.l_2 onNavigate, f90.a_2 onBack, f90.a_2 onNext, int changedFlags) {
        this.viewModel = recipientViewModel;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onNext = onNext;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // A null or non-Integer second argument throws on the cast or getClass before the screen
        // is drawn.
        q1.p_2 composer = (q1.p_2) o;
        ((Integer) o2).getClass();

        // As in NameFieldHost, the flags passed on are a_2.f of 1.
        int updatedChangedFlags = a_2.f(1);

        RecipientAddressConfirmationScreenKt.RecipientAddressConfirmationScreen(this.viewModel, this.onNavigate, this.onBack, this.onNext, composer, updatedChangedFlags);
        return q80.w_2.a;
    }
}
