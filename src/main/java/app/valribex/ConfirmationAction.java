/*
 * Runs one of two actions chosen by kind. Kind 0 returns i9.c_2.a applied to a
 * KinsAssociationConfirmationFragment target. Any other kind navigates the f0_2 target to
 * ElraDorDestinations.CreatePhoto and returns w_2.a.
 */
package app.valribex;

import com.cymedor.android.feature_onboarding.ui.kin_association.KinsAssociationConfirmationFragment;
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import app.navigation2.f0_2;

import q80.w_2;

public final class ConfirmationAction implements f90.a_2 {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public ConfirmationAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return i9.c_2.a((KinsAssociationConfirmationFragment) this.target);
            default:
                f0_2 navController = (f0_2) this.target;
                f0_2.g(navController, ElraDorDestinations.CreatePhoto.INSTANCE, null, 6);
                return w_2.a;
        }
    }
}
