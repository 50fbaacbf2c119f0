/*
 * Fills the checkout lazy list in call order: a header from KeyManager.listHeader, one row per
 * cart item, the promotions section, then the totals section. Rows are keyed through
 * CartItemIdMapper wrapped in IndexedItemMapper and drawn by CartItemRowRenderer using onItemId
 * and onItemClick. The cart, the coupon code and the remaining three callbacks go to
 * PromotionsSection, and CartTotalsSection gets the same cart.
 */
package app.newsletter;

import com.cymedor.android.store.data.models.NewsletterCart;
import com.cymedor.android.store.data.models.NewsletterCartItem;

import java.util.List;

public final class CartItemsListContent implements f90.l_2 {
    public final NewsletterCart cart;
    public final f90.l_2 onItemId;
    public final f90.l_2 onItemClick;
    public final String couponCode;
    public final f90.l_2 onRemove;
    public final f90.a_2 onApply;
    public final f90.l_2 onCheckout;

    public CartItemsListContent(NewsletterCart cart, f90.l_2 onItemId, f90.l_2 onItemClick, String couponCode,
            f90.l_2 onRemove, f90.a_2 onApply, f90.l_2 onCheckout) {
        this.cart = cart;
        this.onItemId = onItemId;
        this.onItemClick = onItemClick;
        this.couponCode = couponCode;
        this.onRemove = onRemove;
        this.onApply = onApply;
        this.onCheckout = onCheckout;
    }

    @Override
    public final Object invoke(Object value) {
        l0.f0_2 lazyListScope = (l0.f0_2) value;
        lazyListScope.getClass();
        // The header is added first because the scope appends entries in the order they are added.
        l0.f0_2.b(lazyListScope, null, KeyManager.listHeader, 3);
        NewsletterCart cart1 = cart;
        List<NewsletterCartItem> items = cart1.getItems();
        CartItemIdMapper idMapper = new CartItemIdMapper();
        int size = items.size();
        NewsletterCheckoutScreenKt.IndexedItemMapper indexedMapper =
                new NewsletterCheckoutScreenKt.IndexedItemMapper(idMapper, items);
        NewsletterCheckoutScreenKt.ItemIndexNoOp itemIndexNoOp = new NewsletterCheckoutScreenKt.ItemIndexNoOp(items);
        NewsletterCheckoutScreenKt.CartItemRowRenderer rowRenderer =
                new NewsletterCheckoutScreenKt.CartItemRowRenderer(items, onItemId, onItemClick);
        // The row count is the size read above. An empty cart adds no rows, but the header,
        // promotions and totals are still added.
        lazyListScope.c(size, indexedMapper, itemIndexNoOp, new y1.h_2(802480018, rowRenderer, true));
        // onRemove, onApply and onCheckout fill PromotionsSection's onApply, onPromoAction and
        // onRemovePromo parameters in that order.
        PromotionsSection promotionsSection = new PromotionsSection(cart1, couponCode, onRemove, onApply, onCheckout);
        l0.f0_2.b(lazyListScope, null, new y1.h_2(-96811121, promotionsSection, true), 3);
        CartTotalsSection cartTotalsSection = new CartTotalsSection(cart1);
        l0.f0_2.b(lazyListScope, null, new y1.h_2(-1362687506, cartTotalsSection, true), 3);
        return q80.w_2.a;
    }
}
