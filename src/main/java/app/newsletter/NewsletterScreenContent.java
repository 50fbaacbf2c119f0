/*
 * Forwards all stored cart state and callbacks, in their stored order, to
 * NewsletterCartScreenKt.CartContent. The changed bits passed to CartContent come from
 * hm.a_2.f(1), not from the caller. The $changed constructor argument is accepted but not stored.
 */
package app.newsletter;

import com.cymedor.android.store.data.models.NewsletterCart;

import java.util.Set;

public final class NewsletterScreenContent implements f90.p_2 {

    public final NewsletterCart cart;
    public final boolean isLoading;
    public final Set selectedIds;
    public final f90.l_2 onItemDelete;
    public final f90.l_2 onItemEdit;
    public final f90.l_2 onQuantityChange;
    public final f90.l_2 onCheckout;
    public final f90.a_2 emptyContent;
    public final f90.a_2 headerContent;
    public final f90.a_2 footerContent;

    public NewsletterScreenContent(
            NewsletterCart cart,
            boolean isLoading,
            Set selectedIds,
            f90.l_2 onItemDelete,
            f90.l_2 onItemEdit,
            f90.l_2 onQuantityChange,
            f90.l_2 onCheckout,
            f90.a_2 emptyContent,
            f90.a_2 headerContent,
            f90.a_2 footerContent, int $changed) {
        this.cart = cart;
        this.isLoading = isLoading;
        this.selectedIds = selectedIds;
        this.onItemDelete = onItemDelete;
        this.onItemEdit = onItemEdit;
        this.onQuantityChange = onQuantityChange;
        this.onCheckout = onCheckout;
        this.emptyContent = emptyContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        q1.p_2 composerState = (q1.p_2) p1;
        ((Integer) p2).getClass();
        // Argument order must match CartContent's parameters exactly, because several neighbours
        // share the types f90.l_2 or f90.a_2 and a swap would still compile.
        NewsletterCartScreenKt.CartContent(cart, isLoading, selectedIds, onItemDelete, onItemEdit, onQuantityChange, onCheckout, emptyContent, headerContent, footerContent, composerState, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
