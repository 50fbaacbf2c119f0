/*
 * Holds a content callback and a flags value, and when called with a composer and an Integer
 * renders MusterShipDateKt.SetShipDatePrompt, passing flags | 1 through hm.a_2.f.
 */
package app.muster.ui;

public final class ContentWrapper implements f90.p_2 {
    public final f90.a_2 content;
    public final int flags;

    public ContentWrapper(int flags, f90.a_2 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        invoke((q1.p_2) composerObject, ((Integer) changedObject).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int changed) {
        MusterShipDateKt.SetShipDatePrompt(this.content, composer, hm.a_2.f(this.flags | 1));
    }
}
