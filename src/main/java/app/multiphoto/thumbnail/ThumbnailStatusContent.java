/*
 * Draws the icon for one ThumbnailStatus, chosen by its ordinal, with one shared fill. Ordinal 0
 * shows the free-photo drawable, and 1 builds a node holding the lock drawable and the
 * unlock_photos_2 caption. Ordinal 2 shows the lock drawable alone and 3 the add-photo drawable.
 * Each case passes its own key to composer.O and ends with composer.I; any other ordinal throws.
 */
package app.multiphoto.thumbnail;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.features.multiphoto.ThumbnailStatus;

import app.core2.h1_2;

import app.layout.bounds.y0_2;

import j0.k2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import q80.w_2;

import app.typography.ColorPalette;

import u3.a0_2;

public final class ThumbnailStatusContent implements f90.p_2 {
    public final ThumbnailStatus status;
    public final f2.j_2 modifier;

    public ThumbnailStatusContent(ThumbnailStatus status, f2.j_2 modifier) {
        this.status = status;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        int intValue = (Integer) o1;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // The mapping follows the declaration order of ThumbnailStatus, so reordering or
            // inserting constants changes which icon each status gets, and a fifth constant
            // reaches the default throw.
            int statusIndex = status.ordinal();
            f2.j_2 contentModifier = modifier;
            // This one fill value is passed to every icon call below.
            d3.j_2 fill = d3.j_2.a_2.g;
            switch (statusIndex) {
                case 0:
                    composer.O(180912063);
                    h1_2.a(l3.b_2.a(com.cymedor.android.R.drawable.ic_multiphoto_free, composer, 0), "Free photo", contentModifier,
                            null, fill, 0.0F, null, composer, 24632, 104);
                    composer.I();
                    break;
                case 1:
                    {
                        composer.O(181199619);
                        // Box holding the lock icon with the unlock caption at its bottom
                        y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
                        int hashCode = Long.hashCode(composer.m());
                        l2_2 locals = composer.p();
                        f2.j_2 materialized = f2.i_2.c(contentModifier, composer);
                        f3.e_2.v.getClass();
                        e_2$a constructor = f3.e_2.a_2.b_4;
                        // composer.k must be non-null; otherwise q1.l_2.b runs and throw null
                        // raises a NullPointerException.
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        composer.G();
                        // composer.g picks d with the constructor or q; the b7.k_2 calls then
                        // apply the values computed above in a fixed order.
                        if (composer.g()) {
                            composer.d(constructor);
                        } else {
                            composer.q();
                        }
                        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                        b7.k_2.i(f3.e_2.a_2.e_4, locals, composer);
                        b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
                        b7.k_2.h(composer, f3.e_2.a_2.h);
                        b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
                        h1_2.a(l3.b_2.a(com.cymedor.android.R.drawable.ic_multiphoto_lock, composer, 0), "Locked photo",
                                androidx.compose.foundation.layout.b_2.c, null, fill, 0.0F, null, composer, 25016, 104);
                        String unlockText = l3.e_2.f(composer, com.cymedor.android.R.string.unlock_photos_2);
                        // The caption style is d2_2.a applied to field o of the hm_2 read from
                        // composer.D(im_2.a), with a0_2.i among the overrides.
                        d2_2 textStyle = d2_2.a(((hm_2) composer.D(im_2.a)).o, 0L, 0L, a0_2.i,
                                null, null, 0L, null, 0, 0L, null, null, 16777211);
                        long textColor = ColorPalette.paletteColor09;
                        f2.f_2 alignment = f2.d_2.a_2.h;
                        // The caption is placed by aligning with f2.d_2.a_2.h and passing 8 to
                        // k2_2.j, then drawn by uj_2.b in the fixed palette color.
                        uj_2.b(unlockText, k2_2.j(j0.u_2.a.j(f2.j_2.a_2.b, alignment), 0.0F, 0.0F, 0.0F, 8, 7),
                                textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                        // Case 1 is the only branch that calls composer.t, and it does so before
                        // composer.I.
                        composer.t();
                        composer.I();
                        break;
                    }
                case 2:
                    composer.O(181872381);
                    h1_2.a(l3.b_2.a(com.cymedor.android.R.drawable.ic_multiphoto_lock, composer, 0), "Locked photo",
                            contentModifier, null, fill, 0.0F, null, composer, 24632, 104);
                    composer.I();
                    break;
                case 3:
                    composer.O(182151102);
                    h1_2.a(l3.b_2.a(com.cymedor.android.R.drawable.ic_multiphoto_addpic, composer, 0), "Add photo",
                            contentModifier, null, fill, 0.0F, null, composer, 24632, 104);
                    composer.I();
                    break;
                default:
                    // Reached for any ordinal above 3; cd0.i_2.c supplies the thrown exception.
                    throw cd0.i_2.c(composer, -2072374618);
            }
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
