/*
 * Builds an info card from three strings, all laid out in one outer group. A 40-size box tinted
 * with PrimaryActive holds the title. A weight-1.0 group holds the description and, when present,
 * the note. A trailing 20-size icon in TextBody color comes last. Each group repeats one sequence
 * on the composer: it reads a key hash and local map, checks composer.k(), calls G, then
 * d(factory) or q, applies the measure policy, local map, key hash, update hook and modifier, and
 * ends with t. If composer.r returns false, only composer.H runs.
 */
package newsletter.ui;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import f2.Modifier;

import j0.k2_2;
import j0.x2_2;
import j0.z2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import app.ui7.Composer;
import app.ui7.k4_2;
import app.ui7.l2_2;

import f90.Function2;

import q80.Unit;

public final class NewsletterInfoCard implements Function2 {

    public final String title;
    public final String description;
    public final String note;

    public NewsletterInfoCard(String title, String description, String note) {
        this.title = title;
        this.description = description;
        this.note = note;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Composer composer = (Composer) arg;
        int intValue = ((Number) arg2).intValue();
        // composer.r receives the low bit of the flags and whether their two low bits differ from
        // 2; for example 3 gives (1, true), and 2 gives (0, false), which leads straight to
        // composer.H.
        if (composer.r((intValue & 1), ((intValue & 3) != 2))) {
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier rowModifier = k2_2.f(companion, 16);
            z2_2 rowMeasurePolicy = x2_2.a(j0.f_2.g(12), f2.d_2.a_2.k, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            Modifier rowFinalModifier = f2.i_2.c(rowModifier, composer);
            f3.e_2.v.getClass();
            e_2$a factory = f3.e_2.a_2.b_4;
            // If composer.k() is null, q1.l_2.b is called and then throw null raises a
            // NullPointerException, so nothing after this line runs for that group.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // composer.d receives the shared factory only when composer.g() is true; otherwise
            // composer.q is called. The five setters below follow in both cases.
            if (composer.g()) composer.d(factory);
            else composer.q();
            // These five handles are stored in locals because the box and weight groups below
            // reuse them in the same order.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, rowMeasurePolicy, composer);
            e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, localMap, composer);
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            // The key hash is boxed with Integer.valueOf because b7.k_2.g takes it as an Object
            // here.
            b7.k_2.g(composer, Integer.valueOf(compositeKeyHash), setKeyHash);
            e_2$a_2$a updateNode = f3.e_2.a_2.h;
            b7.k_2.h(composer, updateNode);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, rowFinalModifier, composer);

            // Tinted 40dp box holding the title text.
            Modifier clippedBox = dy.b_2.a(androidx.compose.foundation.layout.b_2.m(companion, 40), s0.f_2.a);
            CymedorColor primaryColor = CymedorColor.PrimaryActive;
            // The tint is PrimaryActive passed with 0.15 through m2.d0_2.b, while the title text
            // below uses the same color without that factor.
            Modifier boxBackground = d0.m.b(clippedBox, m2.d0_2.b(primaryColor.getColor(composer, 6), 0.15F), m2.b1_2.a);
            d3.y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.e, false);
            int boxKeyHash = Long.hashCode(composer.m());
            l2_2 boxLocalMap = composer.p();
            Modifier boxModifier = f2.i_2.c(boxBackground, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) composer.d(factory);
            else composer.q();
            b7.k_2.i(setMeasurePolicy, boxMeasurePolicy, composer);
            b7.k_2.i(setLocalMap, boxLocalMap, composer);
            // One l3_2.b call takes the key hash, setKeyHash and updateNode, where the outer group
            // used separate b7.k_2.g and b7.k_2.h calls.
            l3_2.b(boxKeyHash, composer, setKeyHash, composer, updateNode);
            b7.k_2.i(setModifier, boxModifier, composer);
            k4_2 localTypography = im_2.a;
            q3.d2_2 baseTitleStyle = ((hm_2) composer.D(localTypography)).n;
            u3.a0_2 titleWeight = u3.a0_2.j;
            // The title style is a copy of typography field n, changed only in size (c4.u_2.e(14))
            // and weight u3.a0_2.j.
            q3.d2_2 titleStyle = q3.d2_2.a(baseTitleStyle, 0L, c4.u_2.e(14), titleWeight, null, null, 0L, null, 0, 0L, null, null, 16777209);
            long titleColor = primaryColor.getColor(composer, 6);
            b4.h_2 titleAlign = new b4.h_2(3);
            uj_2.b(title, null, titleColor, null, 0L, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130042);
            // Pairs with the box's composer.G, so the weight group that follows is not opened
            // inside the box.
            composer.t();

            if (!(1.0F > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight-1.0 modifier is used directly as the group's modifier, with no size or
            // padding added.
            j0.w1_2 weightModifier = new j0.w1_2(1.0F, true);
            // Inside this group, 2 is the spacing between the description and the note.
            j0.d0_2 columnMeasurePolicy = j0.b0_2.a(j0.f_2.g(2), f2.d_2.a_2.m, composer, 6);
            int columnKeyHash = Long.hashCode(composer.m());
            l2_2 columnLocalMap = composer.p();
            Modifier columnModifier = f2.i_2.c(weightModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) composer.d(factory);
            else composer.q();
            b7.k_2.i(setMeasurePolicy, columnMeasurePolicy, composer);
            b7.k_2.i(setLocalMap, columnLocalMap, composer);
            l3_2.b(columnKeyHash, composer, setKeyHash, composer, updateNode);
            b7.k_2.i(setModifier, columnModifier, composer);
            q3.d2_2 descriptionStyle = q3.d2_2.a(((hm_2) composer.D(localTypography)).g, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0, 0L, null, null, 16777211);
            long descriptionColor = CymedorColor.TextDefault.getColor(composer, 6);
            uj_2.b(description, null, descriptionColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
            
            // The note is shown only when it is non-null and xb0.s_2.K returns false for it. Both
            // branches call composer.O with different keys, and composer.I after the if follows
            // whichever one ran.
            if (note != null && !xb0.s_2.K((CharSequence)note)) {
                composer.O(1686356465);
                hm_2 typography = (hm_2) composer.D(localTypography);
                uj_2.b(note, null, ((CymedorColor) CymedorColor.TextBody).getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.k, composer, 0, 0, 131066);
            } else {
                composer.O(1680486243);
            }
            
            // composer.I matches the composer.O of the chosen branch, and composer.t then ends the
            // weight group.
            composer.I();
            composer.t();
            // The trailing icon comes after the weight group has ended, so it sits in the outer
            // group.
            s8_2.b(g1.b_2.a(), null, androidx.compose.foundation.layout.b_2.m(companion, 20), ((CymedorColor) CymedorColor.TextBody).getColor(composer, 6), composer, 432, 0);
            // Ends the outer group opened before the box.
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
