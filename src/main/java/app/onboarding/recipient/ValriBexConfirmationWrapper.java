/*
 * Renders FACAddressConfirmationScreenKt.FACAddressConfirmationScreen with the held
 * ValriBexConfirmationViewModel, its f90.l_2 confirm callback, and its cancel and back callbacks,
 * using the composer given to invoke.
 */
package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel.ValriBexConfirmationViewModel;

public final class ValriBexConfirmationWrapper implements f90.p_2 {
    public final ValriBexConfirmationViewModel $viewModel;
    public final f90.l_2 $onConfirm;
    public final f90.a_2 $onCancel;
    public final f90.a_2 $onBack;

    public ValriBexConfirmationWrapper(ValriBexConfirmationViewModel valriBexConfirmationViewModel, f90.l_2 onConfirm, f90.a_2 onCancel, f90.a_2 onBack, int flags) {
        this.$viewModel = valriBexConfirmationViewModel;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The change bits come from hm.a_2.f(1); changedArg is only cast, so a non-Integer or null
        // argument throws before the screen is drawn.
        int changed = hm.a_2.f(1);
        FACAddressConfirmationScreenKt.FACAddressConfirmationScreen(this.$viewModel, this.$onConfirm, this.$onCancel, this.$onBack, composer, changed);
        return q80.w_2.a;
    }
}
