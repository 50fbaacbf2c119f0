/*
 * Shows a themed toggle card titled Memory Book and passes it the captured dispatcher. It draws
 * only when composer.r passes for the changed flags and calls composer.H otherwise.
 */
package app.checkout;

import app.valvorix.nav.ActionDispatcher0;
import app.ui8.ThemedComponents;

public final class ValvoRixTitle implements f90.p_2 {

    public final ActionDispatcher0 onClick;

    public ValvoRixTitle(ActionDispatcher0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        q1.p_2 composer = (q1.p_2) value;
        int intValue = ((Integer) changed).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            ThemedComponents.Instance.ToggleCard(null, "Memory Book", true, onClick, null, composer, 432, 17);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
