/*
 * A zero-argument factory that returns one value per variant: serializers for letter history
 * destinations, the splash screen, persona lists and cart promotions, an enum descriptor for
 * community field types, User.b for variant 2, and Unit for variant 1.
 */
package app.misc;

import com.cymedor.android.common.login.model.PersonasResponse;
import com.cymedor.android.community.data.models.CommunityFieldType;
import com.cymedor.android.features.letter.history.LetterHistoryDestinations;
import com.cymedor.android.features.startup.navigation.StartupDestinations;
import com.cymedor.android.valvorix.data.models.Cart;
import functions.Function0;
import io.evdadex.android.models.domain.User;
import lang.Unit;

public final class IndexedSupplier implements Function0 {
    public final int variant;

    public IndexedSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LetterHistoryDestinations.createSerializer();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return User.b();
            case 3:
                return StartupDestinations.SplashScreen.createSplashScreenSerializer();
            case 4:
                return PersonasResponse.personaListSerializer();
            case 5:
                return CommunityFieldType.enumDescriptor();
            // Variant 6, and any number outside 0 to 5, returns the promotions serializer.
            default:
                return Cart.promotionsSerializer();
        }
    }
}
