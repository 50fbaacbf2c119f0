/*
 * Packs a target and a kind into one no-argument function, so each kind is a different action that
 * expects a different target type.
 */
package app.ui4;

import app.functions.Function0;
import app.lang.Unit;
import app.navigation2.NavController;

import com.cymedor.android.store.ui.navigation.NewsletterDestinations;

// Performs one of several actions, selected by kind.
public final class ActionThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ActionThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns a new Entry bound to the CallbackDispatcher target. Kind 1 navigates the
        // NavController to the cart destination. Any other kind treats target as a Function0 and
        // runs it. A target that doesn't match its kind's cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((CallbackDispatcher) this.target).new Entry();
            case 1:
                NavController.navigateToDestination((NavController) this.target, NewsletterDestinations.Cart.INSTANCE, null, 6);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
