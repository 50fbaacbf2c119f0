/*
 * Renders the contacts screen for the add-supporters-relationships flow from the fragment's
 * current state. Each invocation reads the contact list and loading flag from the fragment. It
 * then reuses or builds an invite callback bound to the fragment's onInviteContacts and a
 * VoidActionLambda dismiss callback. Finally it takes the progress step and total step count from
 * the view model and passes everything to ContactsScreenKt.ContactsScreen. Both callbacks come
 * from composer.z and are rebuilt only when composer.B reports a change for the fragment or the
 * slot holds the q1.p_2.a_2.a sentinel.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.FragmentAddSupportersRelationships;
import com.cymedor.android.feature_onboarding.ui.invite_supporters.ContactsInviteAction;
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel;
import com.cymedor.android.features.letter.activities.VoidActionLambda;

import java.util.List;

import q1.p_2$a_2$a;

public final class AddSupportersRelationshipsContent implements f90.p_2 {
    public final FragmentAddSupportersRelationships fragment;

    public AddSupportersRelationshipsContent(FragmentAddSupportersRelationships fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        FragmentAddSupportersRelationships fragment = this.fragment;
        androidx.lifecycle.z_2 lazyViewModel = fragment.onBoardingViewModel;
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        // When (changed & 3) equals 2, for example changed = 2, the second argument is false; if
        // composer.r then returns false, nothing is read and only composer.H runs.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            List contactsList = (List) fragment.contacts.getValue();
            boolean isLoading = ((Boolean) fragment.loading.getValue()).booleanValue();
            boolean changed1 = composer.B(fragment);
            Object inviteReference = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            if (changed1 || inviteReference == empty) {
                ContactsInviteAction inviteAction = new ContactsInviteAction(1, fragment, FragmentAddSupportersRelationships.class, "onInviteContacts", "onInviteContacts(Ljava/util/List;)V", 0);
                composer.s(inviteAction);
                inviteReference = inviteAction;
            }
            f90.l_2 onInviteContats = (f90.l_2) ((m90.g_2) inviteReference);
            boolean changed2 = composer.B(fragment);
            Object onDismiss = composer.z();
            if (changed2 || onDismiss == empty) {
                onDismiss = new VoidActionLambda(fragment, 1);
                composer.s(onDismiss);
            }
            // The step index is the total minus one, capped at 9: a total of 5 gives 4, and a
            // total of 12 gives 9.
            int currentStep = Math.min(9, ((OnBoardingViewModel) lazyViewModel.getValue()).getTotalProgressSteps() - 1);
            int totalSteps = ((OnBoardingViewModel) lazyViewModel.getValue()).getTotalProgressSteps();
            ContactsScreenKt.ContactsScreen(contactsList, isLoading, onInviteContats, (f90.a_2) onDismiss, currentStep, totalSteps, composer, 0, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
