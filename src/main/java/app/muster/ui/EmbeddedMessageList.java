/*
 * Item builder for a message list. For every message it adds one item through `f0_2.b` whose
 * content is an `EmbeddedMessageItem`, so an empty list adds nothing.
 */
package app.muster.ui;

import com.iterable.iterableapi.IterableEmbeddedMessage;

import java.util.Iterator;
import java.util.List;

import app.onboarding.screens.f0_2;

public final class EmbeddedMessageList implements f90.l_2 {

    public final List messages;
    public final f90.l_2 itemContent;

    public EmbeddedMessageList(List messages, f90.l_2 itemContent) {
        this.messages = messages;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj) {
        f0_2 itemsScope = (f0_2) obj;
        itemsScope.getClass();
        final List list = messages;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each item gets the whole list, not just its own message, because
            // `EmbeddedMessageItem` picks its width factor from the list's size.
            final EmbeddedMessageItem embeddedMessageItem = new EmbeddedMessageItem((IterableEmbeddedMessage) it.next(), itemContent, list);
            f0_2.b(itemsScope, null, new y1.h_2(351940167, embeddedMessageItem, true), 3);
        }
        return q80.w_2.a;
    }
}
