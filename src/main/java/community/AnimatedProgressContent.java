/*
 * Composable content keyed on an integer resource ID. It remembers a b0.c_2 value that starts at
 * 1f, remembers a LandingPulseAnimation built on that value and hands it to w0_2.d with the ID. It
 * then calls h1_2.a with l3.b_2.a of the ID and a clipped modifier scaled on both axes by the
 * value's current float.
 */
package community;

import com.google.android.recaptcha.internal.nb_2;

import app.core2.h1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import m2.b1_2;

import q1.p_2$a_2$a;
import app.ui7.w0_2;

public final class AnimatedProgressContent implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.r_2 contentScope = (a0.r_2) obj;
        Integer resIdBoxed = (Integer) obj2;
        int resId = resIdBoxed;
        q1.p_2 composer = (q1.p_2) obj3;
        int changed = (Integer) obj4;
        contentScope.getClass();
        // Evaluates as ((changed & 0x70) ^ 0x30) > 32 && e(resId), or (changed & 0x30) == 32. For
        // changed 0x20 the first part is 16 and the second is 32, so the result is 1 without
        // calling e. For changed 0 the first part is 48, so e decides. For changed 0x10 the parts
        // are 32 and 16, so the result is 0.
        int resIdChanged = (changed & 0x70 ^ 0x30) > 32 && composer.e(resId) || (changed & 0x30) == 32 ? 1 : 0;
        Object remembered = composer.z();
        p_2$a_2$a empty = q1.p_2.a_2.a;
        // A fresh animatable starting at 1f for every new drawable.
        if (resIdChanged != 0 || remembered == empty) {
            remembered = b0.e_2.a(1.0F);
            composer.s(remembered);
        }
        b0.c_2 animatable = (b0.c_2) remembered;
        boolean animatableChanged = composer.B(animatable);
        Object effect = composer.z();
        // Rebuilt when composer.B(animatable) is true or nothing is stored yet, so the effect is
        // recreated after the animatable is replaced above.
        if (animatableChanged || effect == empty) {
            effect = new LandingPulseAnimation(animatable, null);
            composer.s(effect);
        }
        w0_2.d((Function2) effect, resIdBoxed, composer);
        f2.j_2 clipped = dy.b_2.a(androidx.compose.foundation.layout.b_2.c, b1_2.a);
        float fFloatValue = ((Number) animatable.d()).floatValue();
        f2.j_2 scaled = nb_2.t(fFloatValue, fFloatValue, clipped);
        // (changed >> 3) & 0xe keeps bits 4 to 6 of changed, shifted down: changed 0x30 gives 6.
        h1_2.a(l3.b_2.a(resId, composer, changed >> 3 & 0xe), null, scaled, null, d3.j_2.a_2.a, 0.0F, null, composer, 24632, 104);
        return Unit.INSTANCE;
    }
}
