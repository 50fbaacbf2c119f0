/*
 * Returns one of two serializers depending on variant: 0 gives
 * RoleChangeRequest.newRoleSerializer(), and any other value, negative ones included, gives
 * UserAccount.genderSerializer().
 */
package roles;

import com.cymedor.android.common.elraDor.network.model.RoleChangeRequest;
import com.cymedor.android.common.user.network.model.UserAccount;

public final class RoleProvider implements f90.a_2 {
    public final int variant;

    public RoleProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RoleChangeRequest.newRoleSerializer();
            default:
                return UserAccount.genderSerializer();
        }
    }
}
