/*
 * Replays Snackbar.SimpleSnackbar on invoke with the stored data, modifier and dismiss callback.
 * The flags are always hm.a_2.f(385), whatever changed value the constructor received.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.components.Snackbar;

public final class SnackbarContent2 implements f90.p_2 {
    /**
     * The SimpleSnackbarData handed to SimpleSnackbar as its first argument.
     */
    public final Snackbar.SimpleSnackbarData style;
    public final f2.j_2 modifier;
    public final Snackbar snackbar;
    public final f90.a_2 onDismiss;

    public SnackbarContent2(Snackbar snackbar, Snackbar.SimpleSnackbarData simpleSnackbarData, f2.j_2 modifier, f90.a_2 function0, int changed) {
        this.snackbar = snackbar;
        this.style = simpleSnackbarData;
        this.modifier = modifier;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int flags = hm.a_2.f(385);
        this.snackbar.SimpleSnackbar(this.style, this.modifier, this.onDismiss, composer, flags);
        return q80.w_2.a;
    }
}
