/*
 * Zero-argument action that reads its captured target according to $switchKind. Kind 0 treats the
 * target as a ScreenNavigator and goes back. Any other kind treats it as a one-argument callback
 * and calls it with false. A target of the wrong type for its kind fails with ClassCastException.
 */
package app.newsletter.checkout;

import app.navigation.ScreenNavigator;
import app.runtime.UnitValue;

public final class CheckoutActionHandler implements app.functions.Lambda0 {
    public final int $switchKind;
    public final Object $target;

    public CheckoutActionHandler(Object obj, int i) {
        this.$switchKind = i;
        this.$target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$switchKind) {
            case 0:
                return goBack();
            default:
                return dismiss();
        }
    }

    private Object goBack() {
        ((ScreenNavigator) this.$target).goBack();
        return UnitValue.INSTANCE;
    }

    private Object dismiss() {
        ((app.functions.Lambda1) this.$target).invoke(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
