/*
 * Captures every argument of one checkoutScreen call so the call can be replayed later as a
 * two-argument callback. The arguments are the lifecycle owner, the request and save statuses, the
 * submitting flag, the card, the title and the ten callbacks. invoke takes the composer from its
 * first argument and unboxes the second without using its value. It then passes the stored fields
 * through in constructor order, followed by the composer and the adjusted flags.
 */
package app.checkout;

import androidx.lifecycle.LifecycleOwner;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.common.user.network.model.BraintreeCard;

public final class AddressFormSection2 implements f90.p_2 {
    public final LifecycleOwner lifecycleOwner;
    public final NetRequestStatus requestStatus;
    public final boolean isSubmitting;
    public final BraintreeCard card;
    public final NetRequestStatus saveStatus;
    public final f90.a_2 onCancel;
    public final f90.a_2 onRetry;
    public final f90.a_2 onDismiss;
    public final f90.l_2 onFieldChanged;
    public final f90.a_2 onSubmit;
    public final f90.a_2 onBack;
    public final String title;
    public final f90.l_2 onTitleChanged;
    public final f90.a_2 onFooterClick;
    public final f90.l_2 onValueChange;
    /**
     * These bits are kept exactly as given and are reused unchanged on every replay; only invoke
     * adjusts a copy of them.
     */
    public final int flags;

    public AddressFormSection2(LifecycleOwner lifecycleOwner, NetRequestStatus requestStatus, boolean isSubmitting, BraintreeCard card, NetRequestStatus saveStatus, f90.a_2 onCancel, f90.a_2 onRetry, f90.a_2 onDismiss, f90.l_2 onFieldChanged, f90.a_2 onSubmit, f90.a_2 onBack, String title, f90.l_2 onTitleChanged, f90.a_2 onFooterClick, f90.l_2 onValueChange, int flags) {
        this.lifecycleOwner = lifecycleOwner;
        this.requestStatus = requestStatus;
        this.isSubmitting = isSubmitting;
        this.card = card;
        this.saveStatus = saveStatus;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onFieldChanged = onFieldChanged;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.title = title;
        this.onTitleChanged = onTitleChanged;
        this.onFooterClick = onFooterClick;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a q1.p_2 makes this cast throw ClassCastException, and a
        // null second argument makes the unboxing below throw NullPointerException, even though
        // its value is dropped.
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before hm.a_2.f means flags 0 enter as 1, and flags 4 enter as 5.
        int flags = hm.a_2.f(this.flags | 1);
        CheckoutSections.checkoutScreen(this.lifecycleOwner, this.requestStatus, this.isSubmitting, this.card, this.saveStatus, this.onCancel, this.onRetry, this.onDismiss, this.onFieldChanged, this.onSubmit, this.onBack, this.title, this.onTitleChanged, this.onFooterClick, this.onValueChange, composer, flags);
        return q80.w_2.a;
    }
}
