/*
 * Composable content that renders ReferralsHomeScreenKt.ReferralsHomeScreen with the stored view
 * model and two callbacks, in the order onPrimary then onSecondary, passing on the composer it
 * receives. The incoming flags are unboxed but not forwarded; hm.a_2.f(1) goes in their place. The
 * trailing int constructor argument is not kept.
 */
package app.compose.referrals;

import com.cymedor.android.features.referral.viewmodels.ReferralStatusViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralStatusContent implements Function2 {
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final ReferralStatusViewModel viewModel;

    @Override
    public final Object invoke(Object ctx0, Object flags) {
        q1.p_2 composer = (q1.p_2) ctx0;
        ((Integer) flags).intValue();
        int changed = hm.a_2.f(1);
        ReferralStatusViewModel viewModel = this.viewModel;
        ReferralsHomeScreenKt.ReferralsHomeScreen(viewModel, this.onPrimary, this.onSecondary, composer, changed);
        return Unit.INSTANCE;
    }

    public ReferralStatusContent(ReferralStatusViewModel referralStatusViewModel, Function0<Unit> function0, Function0<Unit> onSecondary, int i) {
        this.viewModel = referralStatusViewModel;
        this.onPrimary = function0;
        this.onSecondary = onSecondary;
    }
}
