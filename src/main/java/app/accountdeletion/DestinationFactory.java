/*
 * Returns one of two serializer-related objects chosen by id. Id 0 gives the descriptor of the
 * AccountDeleteConfirmationScreen destination, and any other id gives UserAccount's role
 * serializer.
 */
package app.accountdeletion;

import com.cymedor.android.common.user.network.model.UserAccount;
import com.cymedor.android.features.accountdeletion.AccountDeleteDestinations;

import kotlin.jvm.functions.Function0;

public final class DestinationFactory implements Function0 {
    public final int id;

    public DestinationFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Only 0 is treated specially; every other id, negative ones included, falls to the
        // default branch.
        switch (id) {
            case 0:
                return AccountDeleteDestinations.AccountDeleteConfirmationScreen.descriptor2();
            default:
                return UserAccount.userRoleSerializer();
        }
    }
}
