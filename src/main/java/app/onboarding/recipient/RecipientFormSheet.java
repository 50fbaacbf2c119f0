/*
 * Renders HomeScreenKt.HomeScreen for the held RecipientViewModel, passing its onNext and onClose
 * callbacks and the composer given to invoke.
 */
package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

public final class RecipientFormSheet implements f90.p_2 {
    public final f90.a_2 $onClose;
    public final f90.a_2 $onNext;
    public final RecipientViewModel $viewModel;

    public RecipientFormSheet(RecipientViewModel recipientViewModel, f90.a_2 onNext, f90.a_2 onClose, int flags) {
        this.$viewModel = recipientViewModel;
        this.$onNext = onNext;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The change bits come from hm.a_2.f(1), not from changedArg, which only has to cast to
        // Integer or the call throws.
        int changed = hm.a_2.f(1);
        HomeScreenKt.HomeScreen(this.$viewModel, this.$onNext, this.$onClose, composer, changed);
        return q80.w_2.a;
    }
}
