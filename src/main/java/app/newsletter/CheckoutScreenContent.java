/*
 * Holds every argument of NewsletterCheckoutScreenKt.NewsletterCheckoutContent so that the call
 * can be repeated with only a composer and an int. invoke only unboxes the incoming int. It
 * derives the two trailing int arguments from the stored flags: flags with bit 0 set and
 * extraFlags unchanged, each passed through hm.a_2.f.
 */
package app.newsletter;

import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.store.data.models.NewsletterCart;

public final class CheckoutScreenContent implements f90.p_2 {
    public final NewsletterCart cart;
    public final BraintreeCard card;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final String promoCode;
    public final String title;
    public final f90.l_2 onRemoveItem;
    public final f90.l_2 onApply;
    public final f90.a_2 onCheckout;
    public final f90.l_2 onItemClick;
    public final f90.a_2 onPromoAction;
    public final f90.l_2 onRemovePromo;
    public final f90.a_2 onSubmit;
    public final f90.a_2 onDismiss;
    public final f90.a_2 onBack;
    /**
     * flags and extraFlags are used only to derive the two trailing int arguments of the content
     * call.
     */
    public final int flags;
    public final int extraFlags;

    public CheckoutScreenContent(NewsletterCart cart, BraintreeCard card, boolean isEnabled, boolean isLoading,
            String promoCode, String title, f90.l_2 onRemoveItem, f90.l_2 onApply,
            f90.a_2 onCheckout, f90.l_2 onItemClick, f90.a_2 onPromoAction, f90.l_2 onRemovePromo,
            f90.a_2 onSubmit, f90.a_2 onDismiss, f90.a_2 onBack, int flags, int extraFlags) {
        this.cart = cart;
        this.card = card;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.promoCode = promoCode;
        this.title = title;
        this.onRemoveItem = onRemoveItem;
        this.onApply = onApply;
        this.onCheckout = onCheckout;
        this.onItemClick = onItemClick;
        this.onPromoAction = onPromoAction;
        this.onRemovePromo = onRemovePromo;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        q1.p_2 composer = (q1.p_2) value;
        ((Integer) value1).getClass();
        // flags | 1 forces bit 0 on. For example, 6 becomes 7 before hm.a_2.f is applied.
        int changed = hm.a_2.f(flags | 1);
        int changed1 = hm.a_2.f(extraFlags);
        // Arguments follow the field order, so adding a field means updating both the constructor
        // and this call.
        NewsletterCheckoutScreenKt.NewsletterCheckoutContent(cart, card, this.isEnabled, isLoading, promoCode,
                this.title, onRemoveItem, onApply, onCheckout, onItemClick, onPromoAction, onRemovePromo,
                onSubmit, this.onDismiss, onBack, composer, changed, changed1);
        return q80.w_2.a;
    }
}
