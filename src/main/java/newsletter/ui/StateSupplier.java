/*
 * Picks its result by variant on each invoke. Variant 0 gives Unit, which PreviewPlanCardContent
 * uses as a gift card click that does nothing. Variants 1 and 2 return AppSchemaEncryptionState.a
 * and the Home destination serializer, and any other variant returns Addon.State.serializer.
 */
package newsletter.ui;

import com.cymedor.android.common.login.model.Addon;
import com.cymedor.android.features.startup.navigation.StartupDestinations;

import functions.Function0;

import io.evdadex.android.models.domain.AppSchemaEncryptionState;

import lang.Unit;

public final class StateSupplier implements Function0 {
    public final int variant;

    public StateSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return AppSchemaEncryptionState.a();
            case 2:
                return StartupDestinations.Home.createSerializer4();
            default:
                return Addon.State.serializer();
        }
    }
}
