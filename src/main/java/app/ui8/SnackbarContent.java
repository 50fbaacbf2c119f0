/*
 * Renders a snackbar body: a container holding the type's icon followed by the data's text, both
 * coloured with the type's text colour. The container's measure policy comes from x2_2.a, using
 * the dp_16 dimension resource. Snackbar.Type supplies the icon resource and the colour, and the
 * text style is the k field of the composer's im_2.a value. Node setup uses the same start, five
 * b7.k_2 writes, children and composer.t() sequence. The whole body is replaced by composer.H()
 * when composer.r returns false.
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.components.Snackbar;

import j0.f_2$j;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

public final class SnackbarContent implements Function2 {
    public final Snackbar.SimpleSnackbarData snackbarData;

    public SnackbarContent(Snackbar.SimpleSnackbarData simpleSnackbarData) {
        this.snackbarData = simpleSnackbarData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f_2$j arrangement = j0.f_2.a;
            // The dp_16 value is read through l3.c_2.b at composition time, so it follows the
            // resource rather than a literal.
            j0.z2_2 measurePolicy = j0.x2_2.a(j0.f_2.g(l3.c_2.b(composer, com.cymedor.android.R.dimen.dp_16)), f2.d_2.a_2.j, composer, 0);
            int hashcode = Long.hashCode(composer.m());
            q1.l2_2 localMap = composer.p();
            Modifier materialized = f2.i_2.c(Modifier.Companion, composer);
            e_2$a constructor = f3.e_2.a_2.b_4;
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
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, hashcode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            Snackbar.SimpleSnackbarData data = this.snackbarData;
            Snackbar.Type type = data.type;
            // The icon drawable comes from type.getIcon() through l3.b_2.a, and the tint is the
            // same getTextColor() value the text uses.
            s8_2.a(l3.b_2.a(type.getIcon(), composer, 0), null, null, type.getTextColor().getColor(composer, 0), composer, 56, 4);
            String text = data.text;
            q3.d2_2 textStyle = ((hm_2) composer.D(im_2.a)).k;
            uj_2.b(text, null, type.getTextColor().getColor(composer, 0), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
