/*
 * Captures one secondary-button call and replays it on invoke through
 * ButtonComponents.showSecondaryButton. The arguments are reordered to text, onClick, enabled and
 * modifier, followed by the composer and flags. changedFlags has bit 1 ORed in before hm.a_2.f,
 * and defaultFlags passes unchanged.
 */
package app.ui8;

public final class FlaggedContentWrapper implements f90.p_2 {
    public final ButtonComponents component;
    public final String text;
    public final f2.j_2 modifier;
    public final boolean enabled;
    public final f90.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public FlaggedContentWrapper(ButtonComponents buttonComponents, String str, f2.j_2 modifier, boolean enabled, f90.a_2 function0, int changedFlags, int defaultFlags) {
        this.component = buttonComponents;
        this.text = str;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = function0;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int flags = hm.a_2.f(this.changedFlags | 1);
        this.component.showSecondaryButton(this.text, this.onClick, this.enabled, this.modifier, composer, flags, this.defaultFlags);
        return q80.w_2.a;
    }
}
