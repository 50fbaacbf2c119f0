/*
 * Wraps the activity's screen content in AppTheme. The content host comes from i_2.c over a
 * ScreenLambda bound to the activity with argument 1, and AppTheme gets false and flags 48. When
 * composer.r returns false, AppTheme is not called and composer.H runs instead.
 */
package app.verification.injection;

import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity;

import app.compose.screens3.ScreenLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.util.i_2;

public final class VerificationContent implements Function2 {
    public final VerificationNumberActivity activity;

    public VerificationContent(VerificationNumberActivity verificationNumberActivity) {
        this.activity = verificationNumberActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        int stable = VerificationNumberActivity.stable;
        VerificationNumberActivity verificationNumberActivity = this.activity;
        // composer.r receives bit 1 of intValue and whether its low two bits differ from 2.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, i_2.c(1555948890, new ScreenLambda(verificationNumberActivity, 1), composer), composer, 48);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
