/*
 * Bundles three one-argument callbacks into one Function1, chosen by switchingField. Case 0
 * forwards an Integer to ValvoRixSharedViewModel.updateQuantity. Case 1 acts on the fragment
 * hosted in a FragmentContainerView. Other indices pass a selected message id to the dashboard's
 * inbox listener. Each case returns Unit.
 */
package app.valvorix.nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;
import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel;

import app.inbox.InboxListener;

import functions.Function1;
import lang.Unit;

public final class CallbackDispatcher1 implements Function1 {
    public final int switchingField;
    public final Object target;

    public CallbackDispatcher1(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment;
        switch (this.switchingField) {
            case 0:
                ((ValvoRixSharedViewModel) this.target).updateQuantity((Integer) obj);
                return Unit.INSTANCE;
            case 1:
                FragmentManager fragmentManager = (FragmentManager) this.target;
                FragmentContainerView it = (FragmentContainerView) obj;
                // A null manager is tolerated: the lookup is skipped and fragment stays null, so
                // the transaction below never runs.
                if (fragmentManager != null) {
                    // The container's view id is the key for the hosted fragment; a container with
                    // no fragment gives null and the branch below is skipped.
                    fragment = fragmentManager.findFragmentById(it.getId());
                } else {
                    fragment = null;
                }
                // Removes the hosted fragment unless the manager's state is already saved.
                if (fragment != null && !fragmentManager.Q()) {
                    // The transaction is created only after a fragment was found and the Q check
                    // passed, and it is built on the same manager that found the fragment.
                    androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
                    transaction.m(fragment);
                    transaction.k();
                }
                return Unit.INSTANCE;
            default:
                LetterDashboardFragment dashboard = (LetterDashboardFragment) this.target;
                String it2 = (String) obj;
                ((InboxListener) dashboard.inboxViewModelDelegate.getValue()).onMessageSelected(it2);
                return Unit.INSTANCE;
        }
    }
}
