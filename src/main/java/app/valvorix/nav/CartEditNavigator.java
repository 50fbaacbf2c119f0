/*
 * Holds two zero-argument actions in one class, with switchingField fixed by which constructor is
 * used rather than passed in. The NavController constructor gives case 0, which opens the
 * EditAddress destination for the id of the cart held in a request-status state. The Function0
 * constructor gives case 1, which clears a boolean state and then runs the callback.
 */
package app.valvorix.nav;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.valvorix.data.models.Cart;
import com.cymedor.android.valvorix.ui.ValvoRixDestinations;

import app.navigation2.NavController;

import functions.Function0;
import app.ui7.MutableState;
import lang.Unit;

public final class CartEditNavigator implements Function0 {
    public final int switchingField;
    public final MutableState state;
    public final Object target;

    public CartEditNavigator(NavController navController, MutableState mutableState) {
        this.switchingField = 0;
        this.state = mutableState;
        this.target = navController;
    }

    @Override
    public final Object invoke() {
        String id;
        switch (this.switchingField) {
            case 0:
                NavController navigator = (NavController) this.target;
                Cart cart = (Cart) ((NetRequestStatus) this.state.getValue()).getValue();
                // Nothing happens if the status holds no cart yet or the cart has no id; the
                // assignment inside the condition reads the id once.
                if (cart != null && (id = cart.getId()) != null) {
                    NavController.navigate(navigator, new ValvoRixDestinations.EditAddress(id), null, 6);
                }
                return Unit.INSTANCE;
            default:
                Function0 onNavigate = (Function0) this.target;
                // The state is set to false before the callback runs, so the callback already sees
                // it cleared.
                this.state.setValue(Boolean.FALSE);
                onNavigate.invoke();
                return Unit.INSTANCE;
        }
    }

    public CartEditNavigator(Function0 function0, MutableState mutableState) {
        this.switchingField = 1;
        this.target = function0;
        this.state = mutableState;
    }
}
