/*
 * Top-level content lambda for the payment method screen. It wraps PaymentMethodsScreen, built
 * with the same activity and flag, in AppTheme.
 */
package app.payment.ui;

import androidx.appcompat.widget.AppThemeKt;

import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodsContent implements Function2 {
    public final PaymentMethodSelectActivity activity;
    public final boolean showDialog;

    public PaymentMethodsContent(PaymentMethodSelectActivity paymentMethodSelectActivity, boolean cardResult) {
        this.activity = paymentMethodSelectActivity;
        this.showDialog = cardResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        int i = PaymentMethodSelectActivity.STABILITY;
        // For intValue 2 the second argument is false. Whenever composer.r returns false, only
        // composer.H runs and nothing inside AppTheme is emitted.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            AppThemeKt.AppTheme(false, y1.i_2.c(-238968652, new PaymentMethodsScreen(this.activity, this.showDialog), composer), composer, 48);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
