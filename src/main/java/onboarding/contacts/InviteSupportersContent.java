/*
 * Feeds the invite-supporters fragment's state into ContactListKt.ContactList. Each invocation
 * reads the contact list and loading flag from the fragment. It reuses or creates a
 * SelectedContactsNavigator bound to the fragment's onImportContacts, plus an ActionDispatcher as
 * the dismiss callback. Both are passed along with a capped progress step and the total step count
 * from the view model.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.FragmentInviteSupporters;
import com.cymedor.android.feature_onboarding.ui.invite_supporters.SelectedContactsNavigator;
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel;

import newsletter.ui.ActionDispatcher;

import java.util.List;

import q1.p_2$a_2$a;

public final class InviteSupportersContent implements f90.p_2 {
    public final FragmentInviteSupporters fragment;

    public InviteSupportersContent(FragmentInviteSupporters fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        FragmentInviteSupporters fragment = this.fragment;
        androidx.lifecycle.z_2 lazyViewModel = fragment.onBoardingViewModel;
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            List contactsList = (List) fragment.contacts.getValue();
            boolean isLoading = ((Boolean) fragment.loading.getValue()).booleanValue();
            boolean changed1 = composer.B(fragment);
            Object importReference = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            // Each callback is rebuilt only when composer.B reports the fragment changed or
            // composer.z returns the q1.p_2.a_2.a sentinel; otherwise the object from composer.z
            // is used as is.
            if (changed1 || importReference == empty) {
                SelectedContactsNavigator importAction = new SelectedContactsNavigator(1, fragment, FragmentInviteSupporters.class, "onImportContacts", "onImportContacts(Ljava/util/List;)V", 0);
                composer.s(importAction);
                importReference = importAction;
            }
            f90.l_2 onImportContacts = (f90.l_2) ((m90.g_2) importReference);
            boolean changed2 = composer.B(fragment);
            Object onDismiss = composer.z();
            if (changed2 || onDismiss == empty) {
                onDismiss = new ActionDispatcher(fragment, 1);
                composer.s(onDismiss);
            }
            // currentStep is the total minus one, capped at 9: a total of 7 gives 6, a total of 15
            // gives 9, and a total of 0 gives -1.
            int currentStep = Math.min(9, ((OnBoardingViewModel) lazyViewModel.getValue()).getTotalProgressSteps() - 1);
            int totalSteps = ((OnBoardingViewModel) lazyViewModel.getValue()).getTotalProgressSteps();
            ContactListKt.ContactList(contactsList, isLoading, onImportContacts, (f90.a_2) onDismiss, currentStep, totalSteps, composer, 0, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
