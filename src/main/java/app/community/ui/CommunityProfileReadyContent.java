/*
 * Emits a container holding an icon and then the community_profile_ready string, both coloured
 * ColorSnackbarSuccessTint. The container's measure policy is built by x2_2.a from j0.f_2.g(4) and
 * f2.d_2.a_2.k. After the composer.k() check, the node sequence is started, set up through five
 * b7.k_2 calls and filled with the two children. composer.t() is called last.
 */
package app.community.ui;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.x2_2;
import j0.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import app.ui7.l2_2;

import app.ui.lambda.d2_2;

public final class CommunityProfileReadyContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        z2_2 measurePolicy = x2_2.a(j0.f_2.g(4), f2.d_2.a_2.k, composer, 54);
        int hashcode = Long.hashCode(composer.m());
        l2_2 localMap = composer.p();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier materialized = f2.i_2.c(modifierCompanion, composer);
        e_2$a constructor = f3.e_2.a_2.b_4;
        // A null from composer.k() stops rendering through q1.l_2.b() and a thrown null.
        if (composer.k() == null) {
            q1.l_2.b();
            throw null;
        }
        composer.G();
        if (composer.g()) {
            composer.d(constructor);
        } else {
            composer.q();
        }
        // The writes go in a fixed order: measure policy, composition locals, the hash taken from
        // composer.m(), then b7.k_2.h, then the materialized modifier.
        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
        b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
        b7.k_2.g(composer, hashcode, f3.e_2.a_2.g);
        b7.k_2.h(composer, f3.e_2.a_2.h);
        b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
        s2.d_2 icon = i1.i_2.a();
        // The icon and the text both use this one enum value, so changing it here recolours both.
        CymedorColor color = CymedorColor.ColorSnackbarSuccessTint;
        long iconTint = color.getColor(composer, 6);
        s8_2.b(icon, null, b_2.m(modifierCompanion, 14), iconTint, composer, 432, 0);
        String text = l3.e_2.f(composer, com.cymedor.android.R.string.community_profile_ready);
        d2_2 textStyle = ((hm_2) composer.D(im_2.a)).o;
        uj_2.b(text, null, color.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        composer.t();
        return Unit.INSTANCE;
    }
}
