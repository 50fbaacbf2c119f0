/*
 * Builds the gift card overview page as three nested layout nodes. The outer node first draws an
 * mi_2.a bar coloured AppBarBackgroundPrimary whose content is a GiftCardNavigationBar, and then a
 * box node. Inside the box, a padded node stacks the overview header, the carousel and the
 * sub-header; after that node closes, SendGiftCardWithLetter is placed in the box. The header and
 * body lambdas become the navigation bar's onBack and onNavigate, footer goes to
 * SendGiftCardWithLetter, and showBanner goes to GiftCardCarousel.
 */
package app.wallet3;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.core2.p2_2;

import app.layout.bounds.y0_2;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$k;
import j0.k2_2;

import app.ui6.mi_2;

import app.ui7.l2_2;

public final class GiftCardsScaffold implements f90.p_2 {
    public final f90.a_2 header;
    public final f90.a_2 body;
    public final f90.a_2 footer;
    public final boolean showBanner;

    public GiftCardsScaffold(f90.a_2 header, f90.a_2 body, f90.a_2 footer, boolean showBanner) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.showBanner = showBanner;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        q1.p_2 composer = (q1.p_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // fillElement is the modifier for both the outer node and the box node, and it is also
            // the base of the padded inner modifier.
            final FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            final f_2$k verticalArrangement = j0.f_2.c;
            final f2.f_2.a_2 verticalAlignment = f2.d_2.a_2.m;
            final j0.d0_2 measurePolicy = j0.b0_2.a(verticalArrangement, verticalAlignment, composer, 0);
            final int hashCode = Long.hashCode(composer.m());
            final l2_2 compositionLocalMap = composer.p();
            final f2.j_2 modifier = f2.i_2.c(fillElement, composer);
            final e_2$a constructor = f3.e_2.a_2.b_4;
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
            // The node setters are kept in locals because the box and inner nodes below reuse the
            // same five values, along with constructor.
            final e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, measurePolicy, composer);
            final e_2$a_2$e setResolvedCompositionLocals = f3.e_2.a_2.e_4;
            b7.k_2.i(setResolvedCompositionLocals, compositionLocalMap, composer);
            final Integer integer = hashCode;
            final e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, integer, setCompositeKeyHash);
            final e_2$a_2$a initBlock = f3.e_2.a_2.h;
            b7.k_2.h(composer, initBlock);
            final e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, modifier, composer);
            mi_2.a(null, null, CymedorColor.AppBarBackgroundPrimary.getColor(composer, 6), 0L, 0.0f, 0.0f, null, y1.i_2.c(653975530, new GiftCardNavigationBar(this.header, this.body), composer), composer, 12582912, 123);
            final y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            final int hashCode2 = Long.hashCode(composer.m());
            final l2_2 compositionLocalMap2 = composer.p();
            final f2.j_2 modifier2 = f2.i_2.c(fillElement, composer);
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
            b7.k_2.i(setMeasurePolicy, boxMeasurePolicy, composer);
            b7.k_2.i(setResolvedCompositionLocals, compositionLocalMap2, composer);
            // The box and inner nodes hand the key hash, setCompositeKeyHash and initBlock to
            // l3_2.b in one call, where the outer node used b7.k_2.g followed by b7.k_2.h.
            l3_2.b(hashCode2, composer, setCompositeKeyHash, composer, initBlock);
            b7.k_2.i(setModifier, modifier2, composer);
            // The inner modifier starts from fillElement, is wrapped by p2_2.b using p2_2.a(0,
            // composer, 1), and then goes through k2_2.j.
            final f2.j_2 padded = k2_2.j(p2_2.b(fillElement, p2_2.a(0, composer, 1), false, true, true), 0.0f, 0.0f, 0.0f, 96, 7);
            final j0.d0_2 measurePolicy1 = j0.b0_2.a(j0.f_2.g(24), verticalAlignment, composer, 6);
            final int hashCode3 = Long.hashCode(composer.m());
            final l2_2 compositionLocalMap3 = composer.p();
            final f2.j_2 modifier3 = f2.i_2.c(padded, composer);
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
            b7.k_2.i(setMeasurePolicy, measurePolicy1, composer);
            b7.k_2.i(setResolvedCompositionLocals, compositionLocalMap3, composer);
            l3_2.b(hashCode3, composer, setCompositeKeyHash, composer, initBlock);
            b7.k_2.i(setModifier, modifier3, composer);
            GiftCardOverviewScreenKt.GiftCardOverviewHeader(composer, 0);
            GiftCardOverviewScreenKt.GiftCardCarousel(this.showBanner, composer, 0);
            GiftCardOverviewScreenKt.GiftCardSubHeader(composer, 0);
            // The three composer.t() calls close nodes innermost first. This one ends the padded
            // node after GiftCardSubHeader, the next ends the box after SendGiftCardWithLetter,
            // and the last ends the outer node. Removing or reordering one would leave a
            // composer.G() without its closing call.
            composer.t();
            final f2.f_2 centerVertically = f2.d_2.a_2.h;
            // SendGiftCardWithLetter sits in the box, not in the padded node, and gets a modifier
            // built by j0.u_2.a.j from the plain modifier and f2.d_2.a_2.h.
            GiftCardOverviewScreenKt.SendGiftCardWithLetter(0, j0.u_2.a.j(f2.j_2.a_2.b, centerVertically), this.footer, composer);
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
