/*
 * Composable content that renders ReferralsHostScreenKt.ReferralsHostScreen with the view model,
 * click callback, FirebaseEventSender and boolean captured at construction. Each call unboxes the
 * flags only as a type check, passes hm.a_2.f(513) in their place and forwards the composer it
 * receives. The trailing int constructor argument is not kept.
 */
package app.compose.referrals;

import com.cymedor.android.features.referral.viewmodels.ReferralStatusViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.analytics2.FirebaseEventSender;

public final class ReferralToggleContent implements Function2 {
    public final FirebaseEventSender analytics;
    public final boolean enabled;
    public final Function0 onClick;
    public final ReferralStatusViewModel viewModel;

    @Override
    public final Object invoke(Object ctx0, Object flags) {
        q1.p_2 composer = (q1.p_2) ctx0;
        ((Integer) flags).intValue();
        int changed = hm.a_2.f(513);
        ReferralStatusViewModel viewModel = this.viewModel;
        ReferralsHostScreenKt.ReferralsHostScreen(viewModel, this.onClick, this.analytics, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }

    public ReferralToggleContent(ReferralStatusViewModel referralStatusViewModel, Function0<Unit> function0, FirebaseEventSender firebaseEventSender, boolean z, int i) {
        this.viewModel = referralStatusViewModel;
        this.onClick = function0;
        this.analytics = firebaseEventSender;
        this.enabled = z;
    }
}
