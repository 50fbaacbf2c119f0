/*
 * Lazy list builder that adds one row per captured item, rendering each through
 * EditPersonaScreenKt$PersonaItemRenderer with the shared title and content callback.
 */
package app.editprofile.compose;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PersonaListItems implements Function1 {
    public final List items;
    public final String title;
    public final Function1 content;

    public PersonaListItems(List list, String str, Function1 function1) {
        this.items = list;
        this.title = str;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        m0.h0_2 scope;
        scope = (m0.h0_2) obj;
        // getClass throws NullPointerException when no scope is passed.
        scope.getClass();
        f0.r_2 keyLambda = new f0.r_2(1);
        List list = this.items;
        y1.h_2 itemContent = new y1.h_2(-1117249557, new EditPersonaScreenKt$PersonaItemRenderer(list, this.title, this.content), true);
        // The row count is list.size(), so an empty list adds no rows. The key mapper and the
        // probe read the same list as the renderer.
        scope.d(list.size(), new EditPersonaScreenKt$IndexedItemMapper(keyLambda, list), new EditPersonaScreenKt$ListIndexProbe(list), itemContent);
        return Unit.INSTANCE;
    }
}
