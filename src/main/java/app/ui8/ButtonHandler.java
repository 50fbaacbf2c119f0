/*
 * Holds two actions and, when invoked, passes them with the composer and hm.a_2.f(1) to
 * ImagePickerContent.PickerOptions.
 */
package app.ui8;

public final class ButtonHandler implements f90.p_2 {
    public final f90.a_2 onDismiss;
    public final f90.a_2 onConfirm;

    public ButtonHandler(int changed, f90.a_2 onDismiss, f90.a_2 onConfirm) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        q1.p_2 c = (q1.p_2) composer;
        int f = ((Integer) flags).intValue();
        return invoke0(onDismiss, onConfirm, c, f);
    }

    private final q80.w_2 invoke0(f90.a_2 onDismiss, f90.a_2 onConfirm, q1.p_2 composer, int bitMask) {
        // The last argument is always hm.a_2.f(1), whatever the incoming flags value is.
        ImagePickerContent.PickerOptions(onDismiss, onConfirm, composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
