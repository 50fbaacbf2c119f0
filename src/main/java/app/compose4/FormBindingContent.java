/*
 * Captures three strings, an enabled flag and five callbacks at construction. On each invoke it
 * hands them unchanged to RotatingIconList.Content, together with the composer and the int from
 * hm.a_2.f(1).
 */
package app.compose4;

public final class FormBindingContent implements f90.p_2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final f90.a_2 onDismiss;
    public final boolean enabled;
    public final f90.a_2 onAction;
    public final f90.l_2 onTextChange;
    public final f90.a_2 onConfirm;
    public final f90.a_2 onCancel;

    public FormBindingContent(String title, String subtitle, String hint, f90.a_2 onDismiss, boolean enabled, f90.a_2 onAction, f90.l_2 onTextChange, f90.a_2 onConfirm, f90.a_2 onCancel, int unused) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onTextChange = onTextChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q1.p_2 param = (q1.p_2) composer;
        ((Integer) changed).getClass();
        int intValue = hm.a_2.f(1);
        RotatingIconList.Content(title, subtitle, this.hint, onDismiss, enabled, this.onAction, onTextChange, onConfirm, onCancel, param, intValue);
        return q80.w_2.a;
    }
}
