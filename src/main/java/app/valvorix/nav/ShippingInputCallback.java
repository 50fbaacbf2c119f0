/*
 * Routes one input to a view model setter. Index 0 updates the shared view model's shipping
 * address, and every other index updates the recipient's manual zip code; both return Unit.
 */
package app.valvorix.nav;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;
import com.cymedor.android.valvorix.data.models.ShippingAddress;
import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel;

import functions.Function1;
import lang.Unit;
import viewmodel.BaseViewModel;

/**
 * target is typed BaseViewModel, but each case casts it: case 0 needs ValvoRixSharedViewModel
 * with a ShippingAddress argument, and the others need RecipientViewModel with a String zip code.
 */
public final class ShippingInputCallback implements Function1 {
    public final int switchingField;
    public final BaseViewModel target;

    public ShippingInputCallback(BaseViewModel viewModel, int i) {
        this.switchingField = i;
        this.target = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any index other than 0, including negatives, selects the zip code branch.
        switch (this.switchingField) {
            case 0:
                // A target of the other view model type fails here with ClassCastException before
                // any update.
                ValvoRixSharedViewModel valvoRixSharedViewModel = (ValvoRixSharedViewModel) this.target;
                ShippingAddress shippingAddress = (ShippingAddress) obj;
                valvoRixSharedViewModel.updateShippingAddress(shippingAddress);
                return Unit.INSTANCE;
            default:
                RecipientViewModel recipientViewModel = (RecipientViewModel) this.target;
                String p0 = (String) obj;
                recipientViewModel.updateManualZipCode(p0);
                return Unit.INSTANCE;
        }
    }
}
