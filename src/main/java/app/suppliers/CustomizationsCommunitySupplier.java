/*
 * No-argument function that returns one of four values depending on the final field fixed at
 * construction, so a given instance always follows the same branch.
 */
package app.suppliers;

import com.cymedor.android.community.ui.CommunityDestinations;

import core.Unit;

import functions.Function0;

import io.evdadex.android.models.EvdadexCustomizations;

public final class CustomizationsCommunitySupplier implements Function0 {
    public final int field;

    public CustomizationsCommunitySupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        // Values other than 0, 1 and 2, negatives included, fall through to Unit.INSTANCE.
        switch (this.field) {
            case 0:
                return EvdadexCustomizations.c();
            case 1:
                return new io.ktor.client.plugins.auth.a_2();
            case 2:
                return CommunityDestinations.LandingScreen.landingSerializer();
            default:
                return Unit.INSTANCE;
        }
    }
}
