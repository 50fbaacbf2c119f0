package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * A payment method's row: its title in a card, the card being the row's root.
 */
public final class PaymentMethodItemBinding implements ViewBinding {
    public final TextView titleView;
    public final CardView cardView;
    public final CardView root;

    public PaymentMethodItemBinding(TextView titleView, CardView cardView, CardView root) {
        this.titleView = titleView;
        this.cardView = cardView;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
