/*
 * Maps a NewsletterCartItem to its id so that CartItemsListContent can key its rows. A null item
 * fails at getClass().
 */
package app.newsletter;

import com.cymedor.android.store.data.models.NewsletterCartItem;

public final class CartItemIdMapper implements f90.l_2 {
    @Override
    public final Object invoke(Object value) {
        NewsletterCartItem item = (NewsletterCartItem) value;
        item.getClass();
        return item.getId();
    }
}
