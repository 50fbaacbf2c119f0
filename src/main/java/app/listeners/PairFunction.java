/*
 * The constructor fixes kind: the two-function constructor gives 0, the list constructor gives 1,
 * and invoke dispatches on it. Field first always holds a function, while second holds either the
 * next function or the list.
 */
package app.listeners;

import app.inbox.IndexedItemMapper;
import app.inbox.ItemIndexLookup;
import app.inbox.MessageListItemContent;

import java.util.List;

/**
 * Either invokes two functions in turn, or adds one lazy list item per element of a list.
 */
public final class PairFunction implements f90.l_2 {
    public final int kind;
    public final Object second;
    public final f90.l_2 first;

    public PairFunction(List list, f90.l_2 function1) {
        this.kind = 1;
        this.second = list;
        this.first = function1;
    }

    public PairFunction(f90.l_2 function1, f90.l_2 function12) {
        this.kind = 0;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    f90.l_2 next = (f90.l_2) this.second;
                    // first always runs before next, both with the same argument; if first throws,
                    // next is skipped.
                    this.first.invoke(obj);
                    next.invoke(obj);
                    return q80.w_2.a;
                }
            default:
                {
                    l0.f0_2 scope = (l0.f0_2) obj;
                    List list = (List) this.second;
                    scope.getClass();
                    e9.s0_2 keyFunction = new e9.s0_2(2);
                    // The item count is read once here, so elements added to the list later aren't
                    // counted by this call. Keys come from an e9.s0_2 built with 2, and each
                    // item's content is a MessageListItemContent over the list and first.
                    int size = list.size();
                    IndexedItemMapper indexedItemMapper = new IndexedItemMapper(keyFunction, list);
                    ItemIndexLookup itemIndexLookup = new ItemIndexLookup(list);
                    MessageListItemContent messageListItemContent = new MessageListItemContent(list, this.first);
                    scope.c(size, indexedItemMapper, itemIndexLookup, new y1.h_2(802480018, messageListItemContent, true));
                    return q80.w_2.a;
                }
        }
    }
}
