/*
 * Compose content lambda with two shapes. The String constructor sets kind 0 and renders the text
 * through WeeklyUpdateComponents.Description. The activity constructor sets kind 1 and wraps an
 * OnboardingLambda for that activity in AppTheme. invoke routes only on kind, so any kind other
 * than 0 takes the activity path.
 */
package app.compose.screens2;

import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnBoardingContent implements Function2 {
    public final int kind;
    public final Object value;

    public OnBoardingContent(OnBoardingActivity onBoardingActivity) {
        this.kind = 1;
        this.value = onBoardingActivity;
    }

    public OnBoardingContent(String message, int unused) {
        this.kind = 0;
        this.value = message;
    }

    public final Object invoke(Object obj, Object changedArg) {
        switch (this.kind) {
        case 0:
            return invokeString(obj, changedArg);
        default:
            return invokeActivity(obj, changedArg);
        }
    }

    /**
     * Ignores the changed argument and always passes hm.a_2.f(1) to Description.
     */
    private Object invokeString(Object obj, Object p) {
        q1.p_2 c = (q1.p_2)obj;
        WeeklyUpdateComponents.Description((String)value, c, hm.a_2.f(1));
        return Unit.INSTANCE;
    }

    private Object invokeActivity(Object obj, Object p) {
        q1.p_2 c = (q1.p_2)obj;
        int changed = (Integer)p;
        int stableFlags = OnBoardingActivity.stableFlags;
        // When the flag test fails, no theme is applied and composer.H() is called instead.
        if (c.r((changed & 1), (changed & 3) != 2)) {
            // The content comes from y1.i_2.c with the constant 1032643093 and an OnboardingLambda
            // of kind 2 built from the stored activity.
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(1032643093, new OnboardingLambda((OnBoardingActivity)value, 2), c), c, 0x30);
            return Unit.INSTANCE;
        }

        c.H();
        return Unit.INSTANCE;
    }
}
