/*
 * Draws one chip per name and marks as selected the chip whose index equals the pager state's
 * current value. Each chip's click handler is cached and rebuilt only when the scope, pager state
 * or index changes. Its label is a LabelText for the same index.
 */
package app.activity;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import dc0.h0_2;

import java.util.List;

import app.ui6.cg_2;
import app.ui6.ef_2;
import app.ui6.ue_2;

import p0.o0_2;

import q80.w_2;

public final class RankOptionsList implements f90.q_2 {

    public final List names;
    public final o0_2 state;
    public final h0_2 scope;

    public RankOptionsList(List names, o0_2 state, h0_2 scope) {
        this.names = names;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        cg_2 chipScope = (cg_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        chipScope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.N(chipScope) ? 4 : 2;
        }
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            List list = names;
            int i = 0;
            for (Object item : list) {
                int nextIndex = i + 1;
                // The index is counted separately from the iterator; if it ever goes negative
                // after int overflow, dy.f_2.o is called and the method throws.
                if (i < 0) {
                    dy.f_2.o();
                    throw null;
                }
                String title = (String) item;
                o0_2 pagerState = state;
                boolean selected = pagerState.l() == i;
                h0_2 coroutineScope = scope;
                // Bitwise | makes all three checks run on every pass instead of stopping at the
                // first true one.
                boolean changed = composer.B(coroutineScope) | composer.N(pagerState) | composer.e(i);
                Object clickHandler = composer.z();
                // A fresh handler is also built when the cached slot holds the q1.p_2.a_2.a
                // marker.
                if (changed || clickHandler == q1.p_2.a_2.a) {
                    clickHandler = new SelectRankCoroutine(coroutineScope, pagerState, i);
                    composer.s(clickHandler);
                }
                f90.a_2 onClick = (f90.a_2) clickHandler;
                ue_2 defaults = ue_2.a;

                // The value passed to ue_2.d is derived from the index and the list size, for
                // example index 0 of 3 names.
                ef_2.a(chipScope, selected, onClick, ue_2.d(i, composer, list.size()), null, false,
                        ue_2.c(CymedorColor.Teal500.getColor(composer, 6), CymedorColor.White.getColor(composer, 6),
                                CymedorColor.WhiteBlack.getColor(composer, 6), CymedorColor.TextDefault.getColor(composer, 6), composer),
                        null, null, null,
                        y1.i_2.c(-1355372578, new LabelText(pagerState, i, title), composer),
                        composer, intValue & 14, 48, 984);

                i = nextIndex;
            }
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
