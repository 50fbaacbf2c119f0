/*
 * A zero-argument callback whose index selects what to do with one captured object: clear a
 * holder's active flag, resolve something from a Context, navigate to the phone-code startup
 * screen, or hand the object back unchanged.
 */
package app.animation;

import android.content.Context;

import base.Unit;
import com.cymedor.android.features.startup.navigation.StartupDestinations;
import contexts.ContextResolver;
import functions.Function0;
import navigation.ScreenNavigator;
import navoptions.NavOptionsLambda;

public final class IndexedSupplier implements Function0 {
    public final int switchingField;
    public final Object secondField;

    /**
     * The captured object's type must suit the index, because each case casts it.
     */
    public IndexedSupplier(Object captured, int index) {
        this.switchingField = index;
        this.secondField = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                ((StateHolder) this.secondField).active = false;
                return Unit.INSTANCE;
            case 1:
                return ContextResolver.resolve((Context) this.secondField);
            case 2:
                ((ScreenNavigator) this.secondField).navigate(new NavOptionsLambda(1), StartupDestinations.PhoneCodeScreen.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any index above 2 returns the captured object as is, so the instance acts as a
                // constant supplier.
                return this.secondField;
        }
    }
}
