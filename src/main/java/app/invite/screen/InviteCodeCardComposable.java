/*
 * Draws the invite card: a full-width Teal700 box padded with dp_24 and dp_32, holding a title,
 * the code on a white rounded panel, and a row with a share and a copy button. Each nested layout
 * uses the same start, create-or-reuse, setter, end sequence, so every composer.G() has a matching
 * composer.t(). The two f90.a_2 fields go unchanged into the buttons.
 */
package app.invite.screen;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import b4.h_2;

import b7.k_2;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.core2.m;

import app.layout.bounds.y0_2;

import f2.i_2;
import f2.j_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import f90.p_2;

import j0.b0_2;
import j0.d0_2;
import j0.f_2$j;
import j0.k2_2;
import j0.o_2;
import j0.u_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import m2.b1_2;

import app.ui7.k4_2;
import app.ui7.l2_2;
import app.ui7.l_2;

import app.ui.lambda.d2_2;

import q80.w_2;

import u3.a0_2;

public final class InviteCodeCardComposable implements p_2 {
    public final String inviteCode;
    public final f90.a_2 inviteCodeContent;
    public final f90.a_2 copyButtonContent;

    public InviteCodeCardComposable(
        String inviteCode,
        f90.a_2 inviteCodeContent,
        f90.a_2 copyButtonContent
    ) {
        this.inviteCode = inviteCode;
        this.inviteCodeContent = inviteCodeContent;
        this.copyButtonContent = copyButtonContent;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q1.p_2 composer = (q1.p_2) p0;
        int rawFlags = (Integer) p1;

        // Flags with low bits 2 make the second argument false; if composer.r then returns false,
        // composer.H() replaces the whole card.
        if (composer.r(rawFlags & 1, (rawFlags & 3) != 2)) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.c;
            CymedorColor copyTextColor = CymedorColor.Teal700;
            // Teal700 serves as card background, code text color and share button fill, so
            // changing copyTextColor recolors all three.
            j_2 background = m.b(fillMaxWidth, copyTextColor.getColor(composer, 6), b1_2.a);
            j_2 backgroundAndPadding = k2_2.g(l3.c_2.b(composer, R.dimen.dp_24),
                    l3.c_2.b(composer, R.dimen.dp_32), background);
            y0_2 rememberBoxMeasurePolicy = o_2.d(f2.d_2.a_2.a, false);
            int hashCode = Long.hashCode(composer.m());
            l2_2 currentCompositionLocalMap = composer.p();
            j_2 materializedModifier = i_2.c(backgroundAndPadding, composer);
            e_2$a constructor = f3.e_2.a_2.b_4;

            // A null composer.k() aborts through l_2.b() and a thrown null before any node is
            // started.
            if (composer.k() == null) {
                l_2.b();
                throw null;
            }
            composer.G();
            // On first insertion g() is true and constructor builds the node; later passes reuse
            // it through q().
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }

            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            // The setters run after the node starts and before any child is emitted, so the box is
            // configured first.
            k_2.i(setMeasurePolicy, rememberBoxMeasurePolicy, composer);
            e_2$a_2$e setCompositionLocals = f3.e_2.a_2.e_4;
            k_2.i(setCompositionLocals, currentCompositionLocalMap, composer);
            Integer compositeKeyHash = hashCode;
            e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
            k_2.g(composer, compositeKeyHash, setCompositeKeyHash);
            e_2$a_2$a init = f3.e_2.a_2.h;
            k_2.h(composer, init);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            k_2.i(setModifier, materializedModifier, composer);

            String shareTitle = l3.e_2.f(composer, R.string.share_this_invite_code);

            j_2.a_2 modifier = j_2.a_2.b;
            j_2 fillMaxWidthTitle = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            f2.f_2 titleAlignment = f2.d_2.a_2.b;
            u_2 boxScope = u_2.a;
            // The title takes the full width at alignment b, and its padding call gets dp_16 in
            // second position with 0 elsewhere.
            j_2 paddingAndAlignTitle = k2_2.j(boxScope.j(fillMaxWidthTitle, titleAlignment), 0.0F,
                    l3.c_2.b(composer, R.dimen.dp_16), 0.0F, 0.0F, 13);

            k4_2 typographyLocal = im_2.a;
            d2_2 subtitle1Style = ((hm_2) composer.D(typographyLocal)).k;
            CymedorColor white = CymedorColor.White;

            // The title is white on the Teal700 card, in the k style read from the typography
            // local.
            uj_2.b(shareTitle, paddingAndAlignTitle, white.getColor(composer, 6), null, 0L, null, null, 0L, null,
                    new h_2(3), 0L, 0, false, 0, 0, null, subtitle1Style, composer, 0, 0, 130040);

            // The code panel has a white background with dp_8 rounded corners at alignment e and
            // padding dp_16 on both axes.
            j_2 backgroundAndRoundedCorner = m.b(boxScope.j(modifier, f2.d_2.a_2.e), white.getColor(composer, 6),
                    s0.f_2.b(l3.c_2.b(composer, R.dimen.dp_8)));
            j_2 padding = k2_2.g(l3.c_2.b(composer, R.dimen.dp_16),
                    l3.c_2.b(composer, R.dimen.dp_16), backgroundAndRoundedCorner);

            // The code style copies the typography's e style, overriding a0_2.i and a value built
            // from sp_8.
            d2_2 codeStyle = d2_2.a(((hm_2) composer.D(typographyLocal)).e, 0L, 0L, a0_2.i, null, null,
                    c4.u_2.f(4294967296L, l3.c_2.b(composer, R.dimen.sp_8)), null, 0, 0L, null, null,
                    16777083);
            long codeColor = copyTextColor.getColor(composer, 6);

            uj_2.b(inviteCode, padding, codeColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    codeStyle, composer, 0, 0, 131064);

            // The button row spans full width at alignment h, spaced by dp_16 with alignment m.
            j_2 buttonRowModifier = boxScope.j(androidx.compose.foundation.layout.b_2.d(modifier, 1.0F),
                    f2.d_2.a_2.h);
            f_2$j start1 = j0.f_2.a;
            d0_2 rowMeasurePolicy = b0_2.a(j0.f_2.g(l3.c_2.b(composer, R.dimen.dp_16)), f2.d_2.a_2.m,
                    composer, 0);
            int rowHashCode = Long.hashCode(composer.m());
            l2_2 rowLocalMap = composer.p();
            j_2 materialized = i_2.c(buttonRowModifier, composer);

            if (composer.k() == null) {
                l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }

            k_2.i(setMeasurePolicy, rowMeasurePolicy, composer);
            k_2.i(setCompositionLocals, rowLocalMap, composer);
            // l3_2.b applies the row's key hash and init setter together, replacing the separate g
            // and h calls used for the box.
            l3_2.b(rowHashCode, composer, setCompositeKeyHash, composer, init);
            k_2.i(setModifier, materialized, composer);

            String string1 = l3.e_2.f(composer, R.string.share_invite_code);
            long shareButtonColor = copyTextColor.getColor(composer, 6);
            long shareTextColor = white.getColor(composer, 6);

            ButtonComponents projectGroups2Button = ButtonComponents.instance;
            // The share button gets inviteCodeContent and shareIcon, Teal700 fill and white text.
            projectGroups2Button.showColoredButton(
                string1,
                null,
                InviteCodeIcons.shareIcon,
                inviteCodeContent,
                shareButtonColor,
                shareTextColor,
                composer,
                0x180,
                2
            );

            // Uses the same b_2.d(modifier, 1.0F) modifier as the title.
            j_2 fillMaxSizeCopyButton = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            String string2 = l3.e_2.f(composer, R.string.copy_invite_code);

            long textColor2 = white.getColor(composer, 6);

            // The outlined copy button gets copyButtonContent, copyIcon and white text.
            projectGroups2Button.showOutlinedButton(
                string2,
                fillMaxSizeCopyButton,
                InviteCodeIcons.copyIcon,
                copyButtonContent,
                textColor2,
                false,
                composer,
                432,
                32
            );

            // The first t() closes the row and the second the box; both order and count must match
            // the two G() calls.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }

        return w_2.a;
    }
}
