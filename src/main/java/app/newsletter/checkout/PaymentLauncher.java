/*
 * Action that builds an explicit Intent for PaymentMethodSelectActivity from the captured context
 * and sets the "delete card" extra to false. It then starts the Intent through the captured
 * activity launcher, so the result goes to whatever callback that launcher was registered with.
 */
package app.newsletter.checkout;

import android.content.Context;
import android.content.Intent;

import app.launcher.ActivityLauncher;
import app.runtime.UnitValue;
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;

public final class PaymentLauncher implements app.functions.Lambda0 {
    public final ActivityLauncher $paymentActivityLauncher;
    public final Context $context;

    public PaymentLauncher(ActivityLauncher launcher, Context context) {
        this.$paymentActivityLauncher = launcher;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        int requestCode = PaymentMethodSelectActivity.REQUEST_CODE;
        Context context = this.$context;
        // A null context throws here, before the Intent is built.
        context.getClass();
        Intent intent = new Intent(context, PaymentMethodSelectActivity.class);
        intent.putExtra("delete card", false);
        this.$paymentActivityLauncher.launch(intent);
        return UnitValue.INSTANCE;
    }
}
