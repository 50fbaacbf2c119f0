/*
 * Adapts ContentSection to a two-argument function. It passes hm.a_2.f(49) first, then the action,
 * close and value-change callbacks and the text, and it ignores the received Integer.
 */
package app.ui3;

import q80.w_2;

public final class ShareOptionsContent implements f90.p_2 {
    public final String text;
    public final f90.a_2 onAction;
    public final f90.l_2 onValueChange;
    public final f90.a_2 onClose;

    /**
     * Constructor order differs from field order: onClose comes before onValueChange and text
     * comes last; changed is not kept.
     */
    public ShareOptionsContent(int changed, f90.a_2 onAction, f90.a_2 onClose, f90.l_2 onValueChange, String text) {
        this.text = text;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.onClose = onClose;
    }

    @Override // f90.p_2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2)obj;
        ((Integer)obj2).intValue();
        ContentSectionKt.ContentSection(hm.a_2.f(49), this.onAction, this.onClose, this.onValueChange, this.text, composer);
        return w_2.a;
    }
}
