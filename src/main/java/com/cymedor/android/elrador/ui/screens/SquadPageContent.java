/*
 * Forwards the content lambda it captured to ContentColumn, with flags computed by hm.a_2.f(7),
 * each time it is invoked with a composer.
 */
package com.cymedor.android.elrador.ui.screens;

public final class SquadPageContent implements f90.p_2 {
    public final y1.h_2 $content;

    /**
     * The int parameter is not stored, and it has no effect on the rendered column.
     */
    public SquadPageContent(y1.h_2 composableLambda, int i) {
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int flags = hm.a_2.f(7);
        SquadScreenComponentsKt.ContentColumn(this.$content, composer, flags);
        return q80.w_2.a;
    }
}
