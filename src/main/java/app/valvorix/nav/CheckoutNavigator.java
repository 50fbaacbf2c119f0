/*
 * Moves the shared view model into its pending state and then navigates to the single Checkout
 * destination object.
 */
package app.valvorix.nav;

import com.cymedor.android.valvorix.ui.ValvoRixDestinations;
import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel;

import app.navigation2.NavController;

import functions.Function0;
import lang.Unit;

public final class CheckoutNavigator implements Function0 {
    public final NavController navigator;
    public final ValvoRixSharedViewModel viewModel;

    public CheckoutNavigator(ValvoRixSharedViewModel valvoRixSharedViewModel, NavController navController) {
        this.viewModel = valvoRixSharedViewModel;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        // The pending state is set first, so it is already in place by the time navigate is
        // called.
        this.viewModel.toPendingState();
        ValvoRixDestinations.Checkout checkout = ValvoRixDestinations.Checkout.INSTANCE;
        NavController.navigate(this.navigator, checkout, null, 6);
        return Unit.INSTANCE;
    }
}
