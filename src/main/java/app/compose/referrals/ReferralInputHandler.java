/*
 * Callback that takes one String. Mode 0 forwards the text to
 * ReferralStatusViewModel.updateReferralCodeEntry. Any other mode does not read the text and sets
 * a v1_2 flag to false. In both modes a null argument throws NullPointerException from getClass()
 * before any state changes.
 */
package app.compose.referrals;

import com.cymedor.android.features.referral.viewmodels.ReferralStatusViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui7.v1_2;

public final class ReferralInputHandler implements Function1 {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                ReferralStatusViewModel viewModel = (ReferralStatusViewModel) target;
                String input = (String) p0;
                input.getClass();
                viewModel.updateReferralCodeEntry(input);
                return Unit.INSTANCE;
            }
            default: {
                v1_2 flag = (v1_2) target;
                String input = (String) p0;
                input.getClass();
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

    public ReferralInputHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
