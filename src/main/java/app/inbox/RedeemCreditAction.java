/*
 * Click action that reads an Integer from the v1_2 state and passes it to redeemCreditCampaign on
 * the fragment's letter dashboard view model.
 */
package app.inbox;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

import app.ui7.v1_2;

public final class RedeemCreditAction implements f90.a_2 {

    public final v1_2 creditState;

    public final LetterDashboardFragment viewModelHolder;

    public RedeemCreditAction(LetterDashboardFragment viewModelHolder, v1_2 creditState) {
        this.creditState = creditState;
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final Object invoke() {
        Number creditValue = (Integer) this.creditState.getValue();
        // When the state holds null, the click does nothing; a non-Integer value would throw at
        // the cast.
        if (creditValue != null) {
            int credit = creditValue.intValue();
            this.viewModelHolder.getLetterDashboardViewModel().redeemCreditCampaign(credit);
        }
        return q80.w_2.a;
    }
}
