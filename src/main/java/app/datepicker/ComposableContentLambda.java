/*
 * Two composable content lambdas chosen by variant. Variant 0 themes the birthday screen by
 * wrapping BirthdayScreenContent in AppTheme. Any other variant draws a top bar titled with the
 * newsletter management string, whose back action is the stored Function0.
 */
package app.datepicker;

import app.ui8.ThemedComponents;

import com.cymedor.android.feature_onboarding.ui.about_you.BirthdayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int variant;
    /**
     * A BirthdayFragment for variant 0 and a Function0 for any other value; a mismatch fails the
     * cast on the first invoke.
     */
    public final Object target;

    public ComposableContentLambda(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    BirthdayFragment fragment = (BirthdayFragment) this.target;
                    q1.p_2 composer = (q1.p_2) obj;
                    int changed = (Integer) obj2;
                    // Both branches emit only when r returns true and call H otherwise; when
                    // changed & 3 equals 2, r gets false as its second argument.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        androidx.appcompat.widget.AppThemeKt.AppTheme(false,
                                y1.i_2.c(214880244, new BirthdayScreenContent(fragment), composer), composer, 48);
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onBack = (Function0) this.target;
                    q1.p_2 composer = (q1.p_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        String title = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_management_title);
                        ThemedComponents.INSTANCE.TopBar(null, title, true, onBack, null, composer, 384, 17);
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
