/*
 * Serves two click handlers from one listener class; an int variant picks the handler and an
 * untyped target receives the call.
 */
package app.ui.click;

import android.view.View;

import accountdeletion.paymentmethod.PaymentMethodSelectionListener;

import com.jwplayer.ui.views.CenterControlsView;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Variant 0 expects a PaymentMethodSelectionListener target; any other value expects a
     * CenterControlsView.
     */
    public final int variant;
    public final Object target;

    public SwitchClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    // The variant selects which of the shared click handlers runs
    @Override
    public final void onClick(View view) {
        int id = this.variant;
        Object value = this.target;
        switch (id) {
            case 0:
                // Casting null succeeds, so a null target makes the click do nothing instead of
                // cancelling.
                PaymentMethodSelectionListener paymentMethodSelectionListener = (PaymentMethodSelectionListener) value;
                if (paymentMethodSelectionListener != null) {
                    paymentMethodSelectionListener.onCancel();
                    return;
                }
                return;
            // A target that is not a CenterControlsView throws ClassCastException here.
            default:
                ((CenterControlsView) value).H.I0();
                return;
        }
    }
}
