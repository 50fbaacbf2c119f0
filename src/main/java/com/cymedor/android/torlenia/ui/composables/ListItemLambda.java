/*
 * List item callback that renders the card at the given index through
 * WeekPreviewSection.WeekPreviewItem, handing every item the same captured action.
 */
package com.cymedor.android.torlenia.ui.composables;

import functions.Function0;
import functions.Function4;
import java.util.ArrayList;
import lang.Unit;
import lists.ItemScope;
import app.ui7.Composer;

public final class ListItemLambda implements Function4 {
    /**
     * The list is read by position on each call, so edits to it show up in later invocations.
     */
    public final ArrayList cards;
    public final Function0 action;

    public ListItemLambda(ArrayList cards, Function0 action) {
        this.cards = cards;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        ((ItemScope) obj).getClass();
        // The index must be within 0 to size-1 or get throws IndexOutOfBoundsException. The
        // changed bits passed are 0.
        WeekPreviewSection.WeekPreviewItem((SampleCard) this.cards.get(((Integer) obj2).intValue()), this.action, composer, 0);
        return Unit.INSTANCE;
    }
}
