/*
 * Holds text, a modifier and a flags value and, on invocation, renders StatusTextKt.StatusText
 * with them, passing flags | 1 through hm.a_2.f.
 */
package app.muster.ui;

public final class TextLabel implements f90.p_2 {
    public final String text;
    public final f2.j_2 modifier;
    public final int flags;

    public TextLabel(String text, f2.j_2 modifier, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Throws if the composer cast or the Integer unboxing fails.
        invoke((q1.p_2) composerObject, ((Integer) changedObject).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int changed) {
        StatusTextKt.StatusText(this.text, this.modifier, composer, hm.a_2.f(this.flags | 1));
    }
}
