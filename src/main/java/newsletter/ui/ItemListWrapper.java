/*
 * A Function2 whose invoke casts its first argument to Composer and replays one ModalOptionList
 * call from the list, selected index, callback and saved changed flags. The second invoke argument
 * is never read.
 */
package newsletter.ui;

import functions.Function0;
import functions.Function2;

import java.util.List;

import lang.Unit;

import recompose.RecomposeFlags;

import app.ui7.Composer;

/**
 * Restarts ModalOptionList with the captured arguments.
 */
public final class ItemListWrapper implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final Function0 onSelect;
    public final int changedFlags;

    public ItemListWrapper(List items, int selectedIndex, Function0 onSelect, int changedFlags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // OR-ing in 1 keeps the caller's other bits while always setting the low bit, for example
        // 6 becomes 7, before updateChangedFlags adjusts the mask.
        int changed = RecomposeFlags.updateChangedFlags(changedFlags | 1);
        ModalOptionListKt.ModalOptionList(items, selectedIndex, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
