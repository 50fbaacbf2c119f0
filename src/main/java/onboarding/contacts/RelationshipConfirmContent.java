/*
 * Composes the confirm-relationship header from the title and subtitle strings in the given scope.
 * The header gets a modifier built on f2.j_2.a_2.b and a null in the drawable position. When the
 * flags check fails, it calls H instead.
 */
package onboarding.contacts;

import com.cymedor.android.R;

import app.ui.components.OnboardingHeaderKt;

import j0.k2_2;

import app.ui7.p_2;
import q80.w_2;

public final class RelationshipConfirmContent implements f90.q_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l0.e_2 scope = (l0.e_2) obj;
        p_2 composer = (p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // A null scope throws NullPointerException before any composition.
        scope.getClass();
        // Mask 17 keeps bits 0 and 4, and the second argument is false only when they read 16. For
        // example, flags 16 give r(0, false).
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            OnboardingHeaderKt.OnboardingHeader(l3.e_2.f(composer, R.string.confirm_relationship_title), l3.e_2.f(composer, R.string.confirm_relationship_subtitle), k2_2.j(k2_2.h(16, 0.0f, 2, f2.j_2.a_2.b), 0.0f, 40, 0.0f, 16, 5), null, 0L, false, composer, 196992, 24);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
