/*
 * Keeps a view model, back and skip callbacks, a last-name callback and a last-name value, and
 * renders EditHomeScreen with them on each invoke.
 */
package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import hm.a_2;

public final class NameFieldHost implements f90.p_2 {
    public final RecipientViewModel viewModel;
    public final f90.a_2 onBack;
    public final f90.a_2 onSkip;
    public final f90.l_2 onLastNameChange;
    public final String lastName;

    public NameFieldHost(RecipientViewModel recipientViewModel, f90.a_2 onBack, f90.a_2 onSkip, f90.l_2 onLastNameChange, String lastName, int changedFlags) {
        this.viewModel = recipientViewModel;
        this.onBack = onBack;
        this.onSkip = onSkip;
        this.onLastNameChange = onLastNameChange;
        this.lastName = lastName;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The first argument goes to the screen as q1.p_2; a null or non-Integer second argument
        // throws before rendering.
        q1.p_2 composer = (q1.p_2) o;
        ((Integer) o2).getClass();

        // The flags are a_2.f of the constant 1 rather than of any field.
        int updatedChangedFlags = a_2.f(1);

        EditHomeScreenKt.EditHomeScreen(this.viewModel, this.onBack, this.onSkip, this.onLastNameChange, this.lastName, composer, updatedChangedFlags);
        return q80.w_2.a;
    }
}
