/*
 * Works as the item callback for a list: given a scope, an index and a composer, it renders the
 * PreviewPage at that index through PreviewPageItem.
 */
package com.cymedor.android.torlenia.ui.composables;

import functions.Function4;
import java.util.ArrayList;
import lang.Unit;
import lists.ItemScope;
import app.ui7.Composer;

public final class IndexedItemLambda implements Function4 {
    /**
     * The second argument indexes into this list. The field holds the caller's list itself, so
     * later changes to it are seen.
     */
    public final ArrayList pages;

    public IndexedItemLambda(ArrayList pages) {
        this.pages = pages;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        ((ItemScope) obj).getClass();
        // An index outside the list's size throws IndexOutOfBoundsException. The scope is only
        // checked for null through getClass.
        WeeklyUpdatePreviewKt.PreviewPageItem((PreviewPage) this.pages.get(((Integer) obj2).intValue()), composer, 0);
        return Unit.INSTANCE;
    }
}
