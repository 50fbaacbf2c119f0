/*
 * Context-available callback for BaseInjectActivity whose body runs once per activity, guarded by
 * the activity's injected flag.
 */
package app.payment.ui;

import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;

import app.ui4.n_2;

public final class StartupCallback implements h.b_2 {
    public final BaseInjectActivity activity;

    public StartupCallback(BaseInjectActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void a(n_2 activityEvent) {
        BaseInjectActivity baseInjectActivity = this.activity;
        if (!baseInjectActivity.injected) {
            // The flag is set before the work, so a repeated event does nothing.
            baseInjectActivity.injected = true;
            // The component must be a PaymentMethodSelectActivityInjector and the activity a
            // PaymentMethodSelectActivity; otherwise ClassCastException is thrown.
            PaymentMethodSelectActivityInjector injector = (PaymentMethodSelectActivityInjector) baseInjectActivity.s();
            PaymentMethodSelectActivity paymentMethodSelectActivity = (PaymentMethodSelectActivity) baseInjectActivity;
            injector.getClass();
        }
    }
}
