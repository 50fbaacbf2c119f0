/*
 * Fills a list scope with the content of a cart. When items is non-empty, the item from
 * t_2.L(list) leads. In order, it adds an optional promo banner entry, a description entry, one
 * entry per item and a quantity row wired to onItemClick. The same expanded flag goes to every
 * entry, and an empty list adds nothing.
 */
package app.checkout;

import com.cymedor.android.valvorix.data.models.CartItem;
import com.cymedor.android.valvorix.data.models.ItemVariant;
import com.cymedor.android.valvorix.data.models.Product;
import com.cymedor.android.valvorix.data.models.ProductMetadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import r80.t_2;

import java.util.List;

public final class CartItemsContentBuilder implements Function1 {
    public final Function1 onItemClick;
    public final List items;
    public final boolean expanded;

    public CartItemsContentBuilder(Function1 onItemClick, List items, boolean expanded) {
        this.items = items;
        this.expanded = expanded;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object arg) {
        l0.f0_2 listScope = (l0.f0_2) arg;
        listScope.getClass();
        List<CartItem> list = this.items;
        // t_2.L is only called on a non-empty list. With zero items the scope is left untouched.
        if (!list.isEmpty()) {
            CartItem cartItem = (CartItem) t_2.L(list);
            Product product = null;
            ItemVariant variant = cartItem.getVariant();
            boolean isExpanded = this.expanded;
            // The variant and its product may each be null. Then promoBanner stays null and the
            // banner entry is skipped, but the description and quantity entries are still added.
            if (variant != null) {
                product = variant.getProduct();
            }
            String promoBanner = null;
            if (product != null) {
                ProductMetadata metadata = product.getMetadata();
                if (metadata != null) {
                    promoBanner = metadata.getPromoBanner();
                }
                if (promoBanner != null) {
                    l0.f0_2.b(listScope, null, new y1.h_2(-1318181496, new PromoBannerLambda(isExpanded, promoBanner, cartItem), true), 3);
                }
            }
            l0.f0_2.b(listScope, null, new y1.h_2(547070632, new ItemDescriptionLambda(isExpanded, cartItem), true), 3);
            // Adds list.size() entries. ListGetterFunction receives the list, and each entry is
            // built by CartItemSlot with the same list and expanded flag.
            listScope.c(list.size(), null, new ListGetterFunction(list), new y1.h_2(802480018, new CartItemSlot(list, isExpanded), true));
            // The quantity row is added last and uses only the lead item, not every item in the
            // list.
            l0.f0_2.b(listScope, null, new y1.h_2(-1798645793, new QuantityRowLambda(cartItem, this.onItemClick, isExpanded), true), 3);
        }
        return Unit.INSTANCE;
    }
}
