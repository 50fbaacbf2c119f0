/*
 * Scaffold body that lays out a column filling the given padding, with a row of chips above a
 * pager. The chips are built from items by RankOptionsList, which shares the pager state and
 * coroutine scope, so each chip's selection follows the pager state. The pager's pages come from
 * RankListContentSlot, which gets ranks, options, and the enabled flag passed as showEmpty.
 */
package app.activity;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import dc0.h0_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.n2_2;

import java.util.List;

import app.ui6.ef_2;

import m2.b1_2;

import p0.o0_2;

import app.ui7.l2_2;

import q80.w_2;

public final class RankListScaffold implements f90.q_2 {

    public final List ranks;
    public final List options;
    public final boolean enabled;
    public final o0_2 state;
    public final List items;
    public final h0_2 scope;
    public final f90.l_2 onSelect;

    public RankListScaffold(p0.b_2 state, List items, h0_2 scope, List ranks, List options, boolean enabled,
                            f90.l_2 onSelect) {
        this.state = state;
        this.items = items;
        this.scope = scope;
        this.ranks = ranks;
        this.options = options;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 paddingValues = (n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        paddingValues.getClass();
        // The flags are merged as in the other three-argument bodies: the padding's composer.N
        // result sets 4 when true and 2 when false.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            // The column modifier starts from the fill element, adds the padding values, then adds
            // the BackgroundSecondary color with b1_2.a.
            f2.j_2 background = d0.m.b(k2_2.e(fillElement, paddingValues), CymedorColor.BackgroundSecondary.getColor(composer, 6),
                    b1_2.a);
            d0_2 measurePolicy = b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 composerLocalMap = composer.p();
            f2.j_2 columnModifier = f2.i_2.c(background, composer);
            f3.e_2.v.getClass();
            e_2$a composeNodeConstructor = f3.e_2.a_2.b_4;
            // When composer.k() is null, q1.l_2.b is called and the method throws, so nothing
            // below runs.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(composeNodeConstructor);
            } else {
                composer.q();
            }
            // After the node branch, the measure policy, local map, key hash and modifier are
            // passed in that order; RankScreenLambda uses a similar sequence for each of its
            // nodes.
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, composerLocalMap, composer);

            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, columnModifier, composer);
            o0_2 pagerState = state;

            ef_2.c(k2_2.g(16, 12, androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F)), 0.0F,
                    y1.i_2.c(-63809098, new RankOptionsList(items, pagerState, scope), composer), composer,
                    390);
            p0.w_2.a(pagerState, fillElement, null, null, 0, 0.0F, null, null, false, null, null, null,
                    y1.i_2.c(1776676066, new RankListContentSlot(ranks, options, enabled, onSelect), composer), composer, 48, 24576, 16380);
            // composer.t comes after both children and ends the sequence begun at composer.G.
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
