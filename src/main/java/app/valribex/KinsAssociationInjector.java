/*
 * The contract that s() is cast to, used to inject a KinsAssociationConfirmationFragment.
 */
package app.valribex;

import com.cymedor.android.feature_onboarding.ui.kin_association.KinsAssociationConfirmationFragment;

public interface KinsAssociationInjector {
    void inject(KinsAssociationConfirmationFragment fragment);
}
