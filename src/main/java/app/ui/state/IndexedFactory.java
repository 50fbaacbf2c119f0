/*
 * invoke() chooses by kind. Kind 0 draws a random int, 1 returns
 * SocialIdentity.authProviderSerializer(), and any other kind returns
 * UserAccount.personasSerializer().
 */
package app.ui.state;

import com.cymedor.android.common.user.network.model.UserAccount;
import com.cymedor.android.data.model.SocialIdentity;

public final class IndexedFactory implements f90.a_2 {
    public final int kind;

    public IndexedFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Random number from 65536 up to Integer.MAX_VALUE.
                j90.c_2.a.getClass();
                // nextInt(2147418112) yields 0 to 2147418111. Adding 65536 gives 65536 to
                // 2147483647, so the sum cannot overflow.
                return j90.c_2.b.g().nextInt(2147418112) + 65536;
            case 1:
                return SocialIdentity.authProviderSerializer();
            default:
                return UserAccount.personasSerializer();
        }
    }
}
