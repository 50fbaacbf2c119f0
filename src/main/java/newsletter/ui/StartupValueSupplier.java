/*
 * Returns a value from invoke() chosen by kind. Kind 0 gives q80.w_2.a, 1 gives
 * AppConfigState.a(), and 2 gives StartupDestinations.createSerializer(). Any other kind,
 * negatives included, gives Addon.ProductType.createSerializer().
 */
package newsletter.ui;

import com.cymedor.android.common.login.model.Addon;
import com.cymedor.android.features.startup.navigation.StartupDestinations;

import io.evdadex.android.models.domain.AppConfigState;

public final class StartupValueSupplier implements f90.a_2 {
    public final int kind;

    public StartupValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return q80.w_2.a;
            case 1:
                return AppConfigState.a();
            case 2:
                return StartupDestinations.createSerializer();
            default:
                return Addon.ProductType.createSerializer();
        }
    }
}
