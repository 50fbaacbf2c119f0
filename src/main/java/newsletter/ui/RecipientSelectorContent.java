/*
 * Renders a row for picking a recipient: a person-add vector icon, the text for
 * R.string.newsletter_detail_select_recipient with weight 1.0, and a trailing g1.b_2.a icon. All
 * three use color, but the first icon's color also goes through m2.d0_2.b with the current float
 * from weight, so a change in that value affects only that icon. The row goes through the usual
 * composer sequence: check k, call G, then d or q, apply five setters, and end with t.
 */
package newsletter.ui;

import androidx.compose.ui.node.e_2$a;

import f2.Modifier;

import j0.k2_2;
import j0.x2_2;
import j0.z2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import app.ui7.Composer;
import app.ui7.j4_2;
import app.ui7.l2_2;

import f90.Function2;

import q80.Unit;

public final class RecipientSelectorContent implements Function2 {
    public final long color;
    public final j4_2 weight;

    public RecipientSelectorContent(long color, b0.s0_2.a_2 weight) {
        this.color = color;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The flags are cast to Integer rather than Number, so any other boxed type throws
        // ClassCastException here.
        if (composer.r((((Integer)arg2).intValue() & 1), ((((Integer)arg2).intValue() & 3) != 2))) {
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier padding = k2_2.f(companion, 16);
            z2_2 measurePolicy = x2_2.a(j0.f_2.g(12), f2.d_2.a_2.k, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            Modifier rowModifier = f2.i_2.c(padding, composer);
            f3.e_2.v.getClass();
            e_2$a factory = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }
            // The setters run in a fixed order: measure policy, local map, key hash, update hook,
            // and then the modifier built from the 16-size padding.
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, rowModifier, composer);
            // The "Filled.PersonAdd" icon is built once and cached.
            s2.d_2 imageVector = i1.z_2.a;
            // The path is built only while the static i1.z_2.a is null; after that, the stored
            // vector is returned as is.
            if (imageVector == null) {
                // The builder declares 24 for each dimension, which matches the 24-size modifier
                // the icon is given below.
                s2.d_2.a_2 imageVectorBuilder = new s2.d_2.a_2("Filled.PersonAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = s2.l_2.a;
                m2.k1_2 fill = new m2.k1_2(m2.d0_2.b);
                s2.e_2 path = i1.d_2.a(15.0f, 12.0f);
                path.c(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                path.l(-1.79f, -4.0f, -4.0f, -4.0f);
                path.l(-4.0f, 1.79f, -4.0f, 4.0f);
                path.l(1.79f, 4.0f, 4.0f, 4.0f);
                com.google.common.util.concurrent.k_2.d(path, 6.0f, 10.0f, 6.0f, 7.0f);
                path.f(4.0f, 7.0f);
                path.p(3.0f);
                path.f(1.0f, 10.0f);
                path.p(2.0f);
                path.e(3.0f);
                path.p(3.0f);
                path.e(2.0f);
                path.p(-3.0f);
                path.e(3.0f);
                path.p(-2.0f);
                path.f(6.0f, 10.0f);
                path.a();
                path.h(15.0f, 14.0f);
                path.c(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                path.p(2.0f);
                path.e(16.0f);
                path.p(-2.0f);
                path.c(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                path.a();
                // The finished path is added with the fill m2.k1_2 made from m2.d0_2.b; the
                // builder result is then stored in i1.z_2.a.
                s2.d_2.a_2.a(imageVectorBuilder, path.a, 0, fill, 1.0f, 2, 1.0f);
                imageVector = imageVectorBuilder.b();
                i1.z_2.a = imageVector;
            }
            // weight's value is read as a Number on every invoke and passed with color to
            // m2.d0_2.b.
            long alphaAdjustedColor = m2.d0_2.b(color, ((Number) weight.getValue()).floatValue());
            s8_2.b(imageVector, null, androidx.compose.foundation.layout.b_2.m(companion, 24), alphaAdjustedColor, composer, 432, 0);
            String string = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_detail_select_recipient);
            // The label style copies typography field j, changing only the weight to u3.a0_2.i.
            q3.d2_2 style = q3.d2_2.a(((hm_2) composer.D(im_2.a)).j, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0, 0L, null, null, 16777211);
            if (!(1.0f > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            // The label takes a weight-1.0 modifier, while the two icons get fixed sizes of 24 and
            // 20.
            uj_2.b(string, new j0.w1_2(1.0f, true), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
            s8_2.b(g1.b_2.a(), null, androidx.compose.foundation.layout.b_2.m(companion, 20), color, composer, 432, 0);
            // Ends the row group opened by composer.G above.
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
