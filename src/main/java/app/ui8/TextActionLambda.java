/*
 * Captures a text action's label, content description, click and long-click callbacks and
 * modifier, and forwards them to ConfirmDialogKt.showConfirm when invoked.
 */
package app.ui8;

public final class TextActionLambda implements f90.p_2 {
    public final String $text;
    public final String $textActionContentDescription;
    public final f90.a_2 $onClick;
    public final f90.a_2 $onLongClick;
    public final f2.j_2 $modifier;
    public final int $$changed;

    public TextActionLambda(String text, String textActionContentDescription, f90.a_2 onClick, f90.a_2 onLongClick, f2.j_2 modifier, int changed) {
        $text = text;
        $textActionContentDescription = textActionContentDescription;
        $onClick = onClick;
        $onLongClick = onLongClick;
        $modifier = modifier;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((q1.p_2) p1, ((Integer) p2).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int i) {
        // The stored changed value has its low bit set first. Example: 2 becomes 3 before
        // hm.a_2.f.
        ConfirmDialogKt.showConfirm($text, $textActionContentDescription, $onClick, $onLongClick, $modifier, composer, hm.a_2.f($$changed | 1));
    }
}
