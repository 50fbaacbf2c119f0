/*
 * A zero-argument action chosen by `kind`. Kind 0 returns the size of a list, kind 1 navigates a
 * `NavController` to the newsletter cart destination, and any other kind clears a `MutableState`
 * to null.
 */
package app.letter.ui2;

import com.cymedor.android.store.ui.navigation.NewsletterDestinations;

import java.util.List;

import app.functions.Function0;
import app.navigation2.NavController;
import app.ui7.MutableState;

import kotlin.Unit;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Object target;

    public NavigationAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The count is read on every call, so it reflects the list's current size rather
                // than its size when the action was built.
                return Integer.valueOf(((List) this.target).size());
            case 1:
                // Only the cart destination is passed; the null and 6 are handed to `navigate`
                // unchanged.
                NavController.navigate((NavController) this.target, NewsletterDestinations.Cart.INSTANCE, null, 6);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
