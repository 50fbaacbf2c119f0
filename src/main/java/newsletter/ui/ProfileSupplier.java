/*
 * Returns a value picked by variant each time it is invoked. Variants 0 and 4 return Unit.
 * Variants 1 to 3 return the results of User.c, a PhoneNumberScreen serializer factory and
 * Persona.createSerializer, and any other variant returns the CommunityField string list
 * serializer. CardOrStateMapper uses variant 0 as a plan click that does nothing.
 */
package newsletter.ui;

import com.cymedor.android.common.login.model.Persona;
import com.cymedor.android.community.data.models.CommunityField;
import com.cymedor.android.features.startup.navigation.StartupDestinations;

import functions.Function0;

import io.evdadex.android.models.domain.User;

import lang.Unit;

public final class ProfileSupplier implements Function0 {
    public final int variant;

    public ProfileSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return User.c();
            case 2:
                return StartupDestinations.PhoneNumberScreen.createSerializer9();
            case 3:
                return Persona.createSerializer();
            case 4:
                return Unit.INSTANCE;
            default:
                return CommunityField.stringListSerializer();
        }
    }
}
