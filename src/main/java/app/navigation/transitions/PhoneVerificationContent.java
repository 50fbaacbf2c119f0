package app.navigation.transitions;

import app.analytics2.FirebaseEventSender;
import app.animation.IndexedSupplier;
import app.phoneverification.ui.PhoneNumberScreenKt;
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import app.navigation2.f0_2;

/**
 * Phone number step. It builds the back and submit callbacks, reuses the stored ones until their
 * inputs change, and passes them to phoneNumberScreen with the view model and sender.
 */
public final class PhoneVerificationContent implements f90.r_2 {
    public final f0_2 navigator;
    public final FirebaseEventSender onSubmit;
    public final VerificationViewModel viewModel;

    public PhoneVerificationContent(VerificationViewModel viewModel, f0_2 navigator,
            FirebaseEventSender onSubmit) {
        this.navigator = navigator;
        this.onSubmit = onSubmit;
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
        f0_2 navigator = this.navigator;
        boolean needsAction1 = composer2.B(navigator);
        Object next = composer2.z();
        Object empty = q1.p_2.a_2.a;
        // The back callback captures only navigator, so only a new navigator or an empty slot
        // replaces it.
        if (needsAction1 || next == empty) {
            next = new IndexedSupplier(navigator, 2);
            composer2.s(next);
        }
        f90.a_2 onBack = (f90.a_2) next;
        FirebaseEventSender onSubmit = this.onSubmit;
        // The submit action captures both sender and navigator. Dropping either check would keep
        // an action holding a stale reference.
        boolean needsAction2 = composer2.B(onSubmit) | composer2.B(navigator);
        Object next2 = composer2.z();
        if (needsAction2 || next2 == empty) {
            OnboardingNavigationAction action = new OnboardingNavigationAction(navigator,
                    onSubmit);
            next2 = action;
            composer2.s(next2);
        }
        f90.a_2 onSubmitAction = (f90.a_2) next2;
        VerificationViewModel viewModel = this.viewModel;
        PhoneNumberScreenKt.phoneNumberScreen(onBack, onSubmitAction, viewModel, onSubmit,
                composer2, 4096);
        return q80.w_2.a;
    }
}
