/*
 * A zero-argument callback whose behavior is fixed by the index given at construction. Index 0
 * pushes the second captured object into the first, which is treated as an event sink, and yields
 * Unit. Any other index passes both objects to an article-row helper and returns that helper's
 * result.
 */
package app.animation;

import base.Unit;
import events.EventSink;
import functions.Function0;
import functions.Function1;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt;

/**
 * The captured objects must match the index: an EventSink for index 0, otherwise a Function1
 * paired with an ArticleResultRow. A mismatch makes invoke throw ClassCastException.
 */
public final class DispatchingSupplier implements Function0 {
    public final int switchingField;
    public final Object firstField;
    public final Object secondField;

    public DispatchingSupplier(int index, Object first, Object second) {
        this.switchingField = index;
        this.firstField = first;
        this.secondField = second;
    }

    @Override
    public final Object invoke() {
        int index = this.switchingField;
        Object first = this.firstField;
        Object second = this.secondField;
        switch (index) {
            case 0:
                ((EventSink) first).emit(second);
                return Unit.INSTANCE;
            default:
                return ArticleResultRowComponentKt.a((Function1) first, (ArticleSearchResultRow.ArticleResultRow) second);
        }
    }
}
