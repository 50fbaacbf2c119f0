/*
 * Stores a modifier, a list, an item-click callback and a selected index. On invoke it passes them
 * to TorleNiaComposablesKt.GraduationList together with the composer and flags from
 * updateChangedFlags(0xc01). Callers must supply the values in the constructor's order, which
 * invoke then rearranges for GraduationList.
 */
package app.torlenia.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentWrapper
        implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onItemClick;
    public final f2.j_2 modifier;

    /**
     * The constructor order is index, flags int, modifier, callback, list. GraduationList takes
     * modifier, list, callback, composer, index, flags, so swapping two values at a call site
     * still compiles only where the types match.
     */
    public ListContentWrapper(final int selectedIndex,
                              final int defaultFlags,
                              final f2.j_2 modifier,
                              final Function1 onItemClick,
                              final List items) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        final q1.p_2 composer;
        final int n;
        composer = (q1.p_2) o1;
        n = (Integer) o2;
        // 0xc01 is 3073, which is 3072 | 1: the 3072 that TorleNiaContent passes to
        // GraduationList, plus bit 0.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(0xc01);

        // The selected index comes after the composer, matching the direct GraduationList call in
        // TorleNiaContent.
        TorleNiaComposablesKt.GraduationList(this.modifier,
                                                  this.items,
                                                  this.onItemClick,
                                                  composer,
                                                  this.selectedIndex,
                                                  updateChangedFlags);
        return Unit.INSTANCE;
    }
}
