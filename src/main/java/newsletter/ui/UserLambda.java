/*
 * Kind 0 returns q80.w_2.a. Any other kind calls User.militaryBranchSerializer() on each invoke
 * and returns its result.
 */
package newsletter.ui;

import com.cymedor.android.common.login.model.User;

// No-op action (kind 0) or a value supplied by User.
public final class UserLambda implements f90.a_2 {
    public final int kind;

    public UserLambda(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        // default is listed before case 0 but catches only the kinds other than 0.
        switch (kind) {
            default:
                Object host = User.militaryBranchSerializer();
                return host;
            case 0:
                return q80.w_2.a;
        }

    }
}
