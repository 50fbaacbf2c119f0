package app.muster.ui;

public final class IndexedTextLabel implements f90.p_2 {
    public final int index;
    public final String text;
    public final f2.j_2 modifier;

    public IndexedTextLabel(int index, int flags, f2.j_2 modifier, String text) {
        this.index = index;
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        invoke((q1.p_2) composerObject, ((Integer) changedObject).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int changed) {
        // CountdownUnit takes value (the index), label (the text) and then modifier, which differs
        // from the constructor order. The flags argument is not kept.
        MusterShipDateKt.CountdownUnit(this.index, this.text, this.modifier, composer, hm.a_2.f(1));
    }
}
