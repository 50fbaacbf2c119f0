/*
 * Fills a lazy column with one entry per element of the stored list. The list size, a MessageAt
 * built on the list, and a content host wrapping EmbeddedMessageItem all go to LazyColumn.c.
 */
package app.torlenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ListItemsContent implements Function1 {
    public final Function1 emptyContent;
    public final Function1 itemContent;
    public final ArrayList items;

    public ListItemsContent(ArrayList arrayList, Function1 function1, Function1 function12) {
        this.items = arrayList;
        this.itemContent = function1;
        this.emptyContent = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        l0.f0_2 LazyColumn = (l0.f0_2) obj;
        ArrayList arrayList = this.items;
        // Size is read once per invoke; an empty list gives zero entries, and emptyContent is not
        // used directly here.
        int size = arrayList.size();
        MessageAt messageAt = new MessageAt(arrayList);
        // The same list is passed to EmbeddedMessageItem as both its first and last argument.
        y1.h_2 composableLambdaKt = new y1.h_2(802480018, new EmbeddedMessageItem(arrayList, this.itemContent, this.emptyContent, arrayList), true);
        LazyColumn.c(size, null, messageAt, composableLambdaKt);
        return Unit.INSTANCE;
    }
}
