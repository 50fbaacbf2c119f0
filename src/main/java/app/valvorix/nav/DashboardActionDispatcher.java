/*
 * Two zero-argument actions chosen by switchingField. Index 0 pops the NavController's back stack.
 * Any other index calls onDismiss on the inbox listener taken from the LetterDashboardFragment's
 * view model delegate.
 */
package app.valvorix.nav;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

import app.inbox.InboxListener;
import app.navigation2.NavController;

import functions.Function0;
import lang.Unit;

public final class DashboardActionDispatcher implements Function0 {
    public final int switchingField;
    public final Object target;

    public DashboardActionDispatcher(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
            default:
                ((InboxListener) ((LetterDashboardFragment) this.target).inboxViewModelDelegate.getValue()).onDismiss();
                return Unit.INSTANCE;
        }
    }
}
