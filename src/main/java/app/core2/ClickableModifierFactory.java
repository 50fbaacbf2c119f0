/*
 * Builds a clickable modifier inside a composition from a captured click callback. It reads a
 * local value from the composer. When that value is a p1_2, null is passed as the source.
 * Otherwise an h0.m instance is remembered across recompositions and passed as the source.
 */
package app.core2;

import app.core2.i1_2;
import app.core2.l1_2;
import app.core2.p1_2;

public final class ClickableModifierFactory implements f90.q_2 {

    public final f90.a_2 onClick;

    public ClickableModifierFactory(f90.a_2 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        f2.j_2 modifier2 = (f2.j_2) obj;
        q1.p_2 viewModelLazy = (q1.p_2) obj2;
        ((Integer) obj3).getClass();
        viewModelLazy.O(-756081143);
        i1_2 localValue = (i1_2) viewModelLazy.D(l1_2.a);
        h0.l_2 source = null;
        if (localValue instanceof p1_2) {
            viewModelLazy.O(-1604682242);
            viewModelLazy.I();
        } else {
            viewModelLazy.O(-1604549624);
            Object viewModelLazy2 = viewModelLazy.z();
            // The composer's empty marker means nothing has been remembered at this slot yet, so
            // an h0.m is created and stored with s.
            if (viewModelLazy2 == q1.p_2.a_2.a) {
                viewModelLazy2 = new h0.m();
                viewModelLazy.s(viewModelLazy2);
            }
            source = (h0.l_2) viewModelLazy2;
            viewModelLazy.I();
        }
        f2.j_2 a2 = androidx.compose.foundation.a_2.a(f2.j_2.a_2.b, source, localValue, true, null, null, this.onClick);
        viewModelLazy.I();
        return a2;
    }
}
