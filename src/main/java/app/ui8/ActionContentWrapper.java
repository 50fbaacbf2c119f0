/*
 * Holds every argument of one outlined-button call and replays it through
 * ButtonComponents.showOutlinedButton when invoked with a composer. All stored values are passed
 * through unchanged except changedFlags, which first has bit 1 ORed in and is then mapped by
 * hm.a_2.f.
 */
package app.ui8;

public final class ActionContentWrapper implements f90.p_2 {
    public final ButtonComponents component;
    public final String text;
    public final f2.j_2 modifier;
    public final f90.p_2 leadingIcon;
    public final f90.a_2 onClick;
    public final long color;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public ActionContentWrapper(ButtonComponents buttonComponents, String str, f2.j_2 modifier, f90.p_2 function2, f90.a_2 function0, long color, boolean enabled, int changedFlags, int defaultFlags) {
        this.component = buttonComponents;
        this.text = str;
        this.modifier = modifier;
        this.leadingIcon = function2;
        this.onClick = function0;
        this.color = color;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Bit 1 is forced on before hm.a_2.f runs. For example, a changedFlags of 0 becomes
        // hm.a_2.f(1), and 6 becomes hm.a_2.f(7); defaultFlags is never altered.
        int flags = hm.a_2.f(this.changedFlags | 1);
        this.component.showOutlinedButton(this.text, this.modifier, this.leadingIcon, this.onClick, this.color, this.enabled, composer, flags, this.defaultFlags);
        return q80.w_2.a;
    }
}
