/*
 * Returns the UserRole serializer for variant 0, and the shared w_2.a value for every other
 * variant, such as 1 or -3.
 */
package app.factory.suppliers;

import com.cymedor.android.common.login.model.UserRole;

import q80.w_2;

public final class UserRoleSupplier implements f90.a_2 {
    public final int variant;

    public UserRoleSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only an exact 0 reaches the serializer branch.
        switch (this.variant) {
            case 0:
                return UserRole.createSerializer();
            default:
                return w_2.a;
        }
    }
}
