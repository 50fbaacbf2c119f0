/*
 * Supplies the item block for a lazy list. When invoked with the list scope, it reads
 * cart.getItems() and registers that many entries through c. It passes a key mapper, an item
 * accessor and a row renderer, all built over that same list. The renderer carries every item
 * callback and the selected ids, so each row can delete, edit, change quantity or check out. The
 * items are read at invoke time, not when the builder is constructed.
 */
package app.newsletter;

import com.cymedor.android.store.data.models.NewsletterCart;
import com.cymedor.android.store.data.models.NewsletterCartItem;

import java.util.List;
import java.util.Set;

public final class CartItemsListBuilder implements f90.l_2 {
    public final NewsletterCart cart;
    public final f90.l_2 onItemDelete;
    public final f90.l_2 onItemEdit;
    public final Set selectedIds;
    public final f90.l_2 onQuantityChange;
    public final f90.l_2 onCheckout;

    public CartItemsListBuilder(
            NewsletterCart cart,
            f90.l_2 onItemDelete,
            f90.l_2 onItemEdit,
            Set selectedIds,
            f90.l_2 onQuantityChange,
            f90.l_2 onCheckout) {
        this.cart = cart;
        this.onItemDelete = onItemDelete;
        this.onItemEdit = onItemEdit;
        this.selectedIds = selectedIds;
        this.onQuantityChange = onQuantityChange;
        this.onCheckout = onCheckout;
    }

    @Override
    public Object invoke(Object p1) {
        l0.f0_2 lazy = (l0.f0_2) p1;
        // Calling getClass() on the scope throws NullPointerException if it is null, before the
        // cart is read.
        lazy.getClass();
        List<NewsletterCartItem> items = cart.getItems();
        io.intercom.android.sdk.tickets.list.ui.i_2 keyLambda = new io.intercom.android.sdk.tickets.list.ui.i_2(1);
        // count is taken once from the same list that keyMapper, itemProvider and itemContent
        // wrap, so the registered size and the lookups agree for this invocation.
        int count = items.size();
        NewsletterCartScreenKt.IndexedItemMapper keyMapper = new NewsletterCartScreenKt.IndexedItemMapper(keyLambda, items);
        NewsletterCartScreenKt.IndexedListAccessor itemProvider = new NewsletterCartScreenKt.IndexedListAccessor(items);
        NewsletterCartScreenKt.CartItemRowRenderer itemContent = new NewsletterCartScreenKt.CartItemRowRenderer(
                items, onItemDelete, onItemEdit, selectedIds, onQuantityChange, onCheckout);
        // The row renderer is wrapped in y1.h_2 before it is handed to c together with the count,
        // key mapper and accessor.
        lazy.c(count, keyMapper, itemProvider, new y1.h_2(802480018, itemContent, true));
        return q80.w_2.a;
    }
}
