package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import app.navigation2.z0_2;

import app.ui6.h7_2;

import q1.p_2$a_2$a;

/**
 * Renders the recipient address confirmation screen for a navigation destination. The layout scope
 * and back-stack entry are only cast and null-checked. The screen receives three cached callbacks
 * built from onNext and the navigator.
 */
public final class RecipientScreenContent implements f90.r_2 {
    public final RecipientViewModel viewModel;
    public final f90.l_2 onNext;
    public final z0_2 navigator;

    public RecipientScreenContent(RecipientViewModel viewModel, f90.l_2 onNext, z0_2 navigator) {
        this.viewModel = viewModel;
        this.onNext = onNext;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        a0.r_2 layoutScope = (a0.r_2) o;
        e9.y_2 backStackEntry = (e9.y_2) o2;
        q1.p_2 composer = (q1.p_2) o3;
        ((Integer) o4).getClass();

        layoutScope.getClass();
        backStackEntry.getClass();

        f90.l_2 onNext = this.onNext;
        boolean onNextChanged = composer.N(onNext);
        Object value = composer.z();
        p_2$a_2$a emptyMarker = q1.p_2.a_2.a;

        // The wrapper is rebuilt only when onNext differs from the previous composition or the
        // slot is still empty. Otherwise the cached instance is reused, so the screen keeps
        // getting the same callback object.
        if (onNextChanged || value == emptyMarker) {
            value = new q10.d_2(onNext, 1);
            composer.s(value);
        }
        f90.l_2 onNavigate = (f90.l_2) value;

        z0_2 navigator = this.navigator;
        boolean navigatorChanged = composer.B(navigator);
        Object value2 = composer.z();

        if (navigatorChanged || value2 == emptyMarker) {
            value2 = new h7_2(navigator, 2);
            composer.s(value2);
        }
        f90.a_2 onBack = (f90.a_2) value2;

        // Each key check and cached read is paired with one slot, in this order. The navigator is
        // checked again here for the third slot. Removing or reordering a pair would make later
        // reads land on the wrong slot.
        boolean navigatorChangedAgain = composer.B(navigator);
        Object value3 = composer.z();

        if (navigatorChangedAgain || value3 == emptyMarker) {
            value3 = new fa.c_2(navigator, 2);
            composer.s(value3);
        }
        f90.a_2 onNextStep = (f90.a_2) value3;

        RecipientAddressConfirmationScreenKt.RecipientAddressConfirmationScreen(this.viewModel, onNavigate, onBack, onNextStep, composer, 0);
        return q80.w_2.a;
    }
}
