/*
 * Returns the User integer-list serializer for variant 0, and the shared w_2.a value for any other
 * variant.
 */
package app.factory.suppliers;

import com.cymedor.android.common.login.model.User;

import q80.w_2;

public final class UserSupplier implements f90.a_2 {
    public final int variant;

    public UserSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant is final, so the branch chosen at construction holds for every call.
        switch (this.variant) {
            case 0:
                return User.integerListSerializer();
            default:
                return w_2.a;
        }
    }
}
