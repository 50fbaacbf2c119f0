/*
 * Binds one PaymentMethod to a one-argument selection callback so it fits where a no-argument
 * action is expected. Each invoke passes that same method to onSelect and returns Unit.
 */
package app.callbacks2;

import com.cymedor.android.common.user.network.model.PaymentMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodAction implements Function0 {
    public final Function1 onSelect;
    public final PaymentMethod method;

    public PaymentMethodAction(Function1 onSelect2, PaymentMethod method2) {
        onSelect = onSelect2;
        method = method2;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(method);
        return Unit.INSTANCE;
    }
}
