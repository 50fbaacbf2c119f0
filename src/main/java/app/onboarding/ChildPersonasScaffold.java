/*
 * Top-level composable body for a ChildPersonasFragment. When the flag check passes, it wraps
 * ChildPersonasComposable with selector 0, bound to the fragment, inside AppTheme with false as
 * its first argument. Otherwise it calls H.
 */
package app.onboarding;

import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChildPersonasScaffold implements Function2 {
    public final /* synthetic */ ChildPersonasFragment fragment;

    public /* synthetic */ ChildPersonasScaffold(ChildPersonasFragment childPersonasFragment) {
        this.fragment = childPersonasFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // The content lambda is wrapped through y1.i_2.c with key -29548228 and the composer.
            // The fragment reference captured here is the one every screen callback is later bound
            // to.
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-29548228, new ChildPersonasComposable(this.fragment, 0), composer), composer, 48);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
