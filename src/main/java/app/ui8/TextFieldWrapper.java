/*
 * Captures one PhoneInput call and replays it on invoke, passing label, onValueChange, modifier,
 * content and enabled in that order. changedFlags gets bit 1 ORed in and goes through hm.a_2.f,
 * while extraFlags passes unchanged; for example, a changedFlags of 4 becomes hm.a_2.f(5).
 */
package app.ui8;

public final class TextFieldWrapper implements f90.p_2 {
    public final String label;
    public final f90.l_2 onValueChange;
    public final f2.j_2 modifier;
    public final f90.p_2 content;
    public final int changedFlags;
    public final int extraFlags;
    public final boolean enabled;

    public TextFieldWrapper(String str, f90.l_2 function1, f2.j_2 modifier, f90.p_2 function2, boolean enabled, int changedFlags, int extraFlags) {
        this.label = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.content = function2;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int flags = hm.a_2.f(this.changedFlags | 1);
        PhoneInputKt.PhoneInput(this.label, this.onValueChange, this.modifier, this.content, this.enabled, composer, flags, this.extraFlags);
        return q80.w_2.a;
    }
}
