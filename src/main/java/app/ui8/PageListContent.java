/*
 * Restart block for PageIndicator. When its scope is recomposed, it repeats the call with the
 * captured modifier, pager state, item list and selected index, forwarding the stored changed and
 * default flags. The integer the composer passes in is only unboxed and is otherwise ignored.
 */
package app.ui8;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageListContent implements Function2 {
    public final Modifier modifier;
    public final PagerState pageState;
    public final List items;
    public final int selectedIndex;
    public final int changedFlags;
    public final int defaultFlags;

    public PageListContent(Modifier modifier, PagerState pageState, List items, int selectedIndex, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.pageState = pageState;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is OR-ed into changedFlags so the replay counts as forced; defaultFlags passes
        // through untouched.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PageIndicatorKt.PageIndicator(modifier, pageState, this.items, selectedIndex, composer, updated, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
