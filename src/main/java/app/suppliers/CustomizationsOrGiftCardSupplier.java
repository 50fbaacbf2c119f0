/*
 * No-argument function that, by its construction-time field, returns an EvdadexCustomizations
 * value, a mutable state starting at WalletGiftCardSection.MyGiftCards, or the community
 * destinations serializer.
 */
package app.suppliers;

import com.cymedor.android.community.ui.CommunityDestinations;
import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection;

import functions.Function0;

import io.evdadex.android.models.EvdadexCustomizations;

import state.States;

public final class CustomizationsOrGiftCardSupplier implements Function0 {
    public final int field;

    public CustomizationsOrGiftCardSupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own branches; every other value, negatives included, yields the
        // destinations serializer.
        switch (this.field) {
            case 0:
                return EvdadexCustomizations.b();
            case 1:
                return States.mutableStateOf(WalletGiftCardSection.MyGiftCards);
            default:
                return CommunityDestinations.destinationsSerializer();
        }
    }
}
