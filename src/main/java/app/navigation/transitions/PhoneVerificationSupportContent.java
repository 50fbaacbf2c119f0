package app.navigation.transitions;

import app.analytics2.FirebaseEventSender;
import app.phoneverification.ui.PhoneCodeScreenKt;
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import app.navigation2.f0_2;

/**
 * Phone code step. It builds one callback from navigator and sender and passes it to
 * PhoneCodeScreen together with the sender.
 */
public final class PhoneVerificationSupportContent implements f90.r_2 {
    public final FirebaseEventSender onSubmit;
    public final f0_2 navigator;
    public final VerificationViewModel viewModel;

    public PhoneVerificationSupportContent(VerificationViewModel viewModel, f0_2 navigator,
            FirebaseEventSender onSubmit) {
        this.onSubmit = onSubmit;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object layoutScope, Object navEntry, Object composer, Object changed) {
        a0.r_2 scope = (a0.r_2) layoutScope;
        e9.y_2 entry = (e9.y_2) navEntry;
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) changed).getClass();
        scope.getClass();
        entry.getClass();
        FirebaseEventSender onSubmit = this.onSubmit;
        boolean needsAction1 = composer2.B(onSubmit);
        f0_2 navigator = this.navigator;
        // Both inputs are checked before the slot is read, so a change in either one rebuilds the
        // action.
        boolean needsAction2 = needsAction1 | composer2.B(navigator);
        Object next = composer2.z();
        if (needsAction2 || next == q1.p_2.a_2.a) {
            // The FirebaseEventSender overload is used, which gives kind 0: log onboarding start,
            // then navigate.
            NavigationAction action = new NavigationAction(navigator, onSubmit);
            next = action;
            composer2.s(next);
        }
        f90.a_2 onResend = (f90.a_2) next;
        VerificationViewModel viewModel = this.viewModel;
        PhoneCodeScreenKt.PhoneCodeScreen(onResend, onSubmit, viewModel, composer2, 64);
        return q80.w_2.a;
    }
}
