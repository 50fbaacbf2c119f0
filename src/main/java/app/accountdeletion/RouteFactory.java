/*
 * Returns one of three objects chosen by id. Id 0 gives the AccountDeleteStartScreen descriptor,
 * id 1 gives the email array serializer of InviteElraDorRequest, and any other id gives
 * UserAccount's military branch serializer.
 */
package app.accountdeletion;

import com.cymedor.android.common.elraDor.network.model.InviteElraDorRequest;
import com.cymedor.android.common.user.network.model.UserAccount;
import com.cymedor.android.features.accountdeletion.AccountDeleteDestinations;

import kotlin.jvm.functions.Function0;

public final class RouteFactory implements Function0 {
    public final int id;

    public RouteFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return AccountDeleteDestinations.AccountDeleteStartScreen.descriptor3();
            case 1:
                return InviteElraDorRequest.emailArraySerializer();
            // Ids 2 and above, and negative ids, all return this serializer.
            default:
                return UserAccount.militaryBranchSerializer();
        }
    }
}
