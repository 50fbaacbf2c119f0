/*
 * Composable content that draws one ReferralsHomeScreenKt.RewardStepItem from an icon, title,
 * subtitle and content description captured at construction. The incoming flags are only unboxed
 * and hm.a_2.f(3505) is passed instead. The fields are forwarded in constructor order: icon,
 * title, subtitle, description.
 */
package app.compose.referrals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralTextContent implements Function2 {
    public final String contentDescription;
    public final s2.d_2 icon;
    public final String subtitle;
    public final String title;

    @Override
    public final Object invoke(Object ctx0, Object flags) {
        q1.p_2 composer = (q1.p_2) ctx0;
        ((Integer) flags).intValue();
        int changed = hm.a_2.f(3505);
        s2.d_2 icon = this.icon;
        String title = this.title;
        String subtitle = this.subtitle;
        String contentDescription = this.contentDescription;
        ReferralsHomeScreenKt.RewardStepItem(icon, title, subtitle, contentDescription, composer, changed);
        return Unit.INSTANCE;
    }

    public ReferralTextContent(s2.d_2 imageVector, String str, String str2, String str3, int i) {
        this.icon = imageVector;
        this.title = str;
        this.subtitle = str2;
        this.contentDescription = str3;
    }
}
