/*
 * Composable callback that renders the captured items, title and selection callback through
 * EditPersonaScreenKt.PersonaButtons.
 */
package app.editprofile.compose;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeaderSectionLambda implements Function2 {
    public final List items;
    public final String title;
    public final Function1 onSelect;

    /**
     * The trailing int parameter is discarded.
     */
    public HeaderSectionLambda(List list, String str, Function1 function1, int i) {
        this.items = list;
        this.title = str;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer;
        composer = (q1.p_2)obj;
        ((Number)obj2).intValue();
        // The flags passed on come from hm.a_2.f(1) rather than the incoming int, which is only
        // unboxed.
        int changed = hm.a_2.f(1);
        EditPersonaScreenKt.PersonaButtons(items, title, onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
