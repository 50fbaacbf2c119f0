/*
 * Composes the invite-supporters prompt for AskFragmentInviteSupporters. It takes three callbacks
 * from the composer, or creates and stores them: a permission check, a dismiss and a
 * FragmentCallback. It then passes them to InviteSupportersScreen with step values read from the
 * fragment's OnBoardingViewModel. When the flags check fails, it calls H and builds nothing.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.AskFragmentInviteSupporters;
import com.cymedor.android.feature_onboarding.ui.invite_supporters.AskFragmentInviteSupporters.DismissFunction;
import com.cymedor.android.feature_onboarding.ui.invite_supporters.AskFragmentInviteSupporters.PermissionCheckFunction;
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel;

import callbacks.FragmentCallback;

import app.ui7.p_2;
import q80.w_2;

public final class AskInviteSupportersContent implements f90.p_2 {
    public final AskFragmentInviteSupporters fragment;

    public AskInviteSupportersContent(AskFragmentInviteSupporters askFragmentInviteSupporters) {
        this.fragment = askFragmentInviteSupporters;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AskFragmentInviteSupporters askFragmentInviteSupporters = this.fragment;
        androidx.lifecycle.z_2 viewModel = askFragmentInviteSupporters.viewModel;
        p_2 composer = (p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // The second argument is false only when the two low bits equal 2. For example, flags 2
        // give r(0, false) and flags 3 give r(1, true).
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = composer.B(askFragmentInviteSupporters);
            Object cached = composer.z();
            // A new bound reference to onCheckReadContactPermissions is made and stored with s
            // only when B reports the fragment changed or z returns the p_2.a_2.a marker;
            // otherwise the stored object is reused.
            if (changed || cached == p_2.a_2.a) {
                PermissionCheckFunction permissionCheckFunction = new PermissionCheckFunction(0, askFragmentInviteSupporters, AskFragmentInviteSupporters.class, "onCheckReadContactPermissions", "onCheckReadContactPermissions()V", 0);
                composer.s(permissionCheckFunction);
                cached = permissionCheckFunction;
            }
            f90.a_2 checkPermissions = (f90.a_2) cached;
            boolean changed2 = composer.B(askFragmentInviteSupporters);
            Object cached2 = composer.z();
            // Same reuse rule for the onDismiss reference. Each B/z pair is read in this order, so
            // the three blocks must stay in sequence.
            if (changed2 || cached2 == p_2.a_2.a) {
                DismissFunction dismissFunction = new DismissFunction(0, askFragmentInviteSupporters, AskFragmentInviteSupporters.class, "onDismiss", "onDismiss()V", 0);
                composer.s(dismissFunction);
                cached2 = dismissFunction;
            }
            f90.a_2 dismiss = (f90.a_2) cached2;
            boolean changed3 = composer.B(askFragmentInviteSupporters);
            Object cached3 = composer.z();
            // FragmentCallback with code 6 is the third callback and follows the same
            // create-or-reuse rule.
            if (changed3 || cached3 == p_2.a_2.a) {
                cached3 = new FragmentCallback(askFragmentInviteSupporters, 6);
                composer.s(cached3);
            }
            // Step is total steps minus one, capped at 9. Total 5 gives 4, and total 12 gives 9.
            // Total steps is read from the view model twice, and the boolean argument is fixed at
            // false.
            InviteSupportersScreenKt.InviteSupportersScreen(checkPermissions, dismiss, (f90.a_2) cached3, Math.min(9, ((OnBoardingViewModel) viewModel.getValue()).getTotalProgressSteps() - 1), ((OnBoardingViewModel) viewModel.getValue()).getTotalProgressSteps(), false, composer, 0);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
