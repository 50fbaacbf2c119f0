/*
 * Holds the arguments of one ProductGroups.ContextMenu call so that the call can be repeated with
 * the same scope, converter, content and flags. Each invoke ignores its second argument.
 */
package app.invite.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWithDefaults implements Function2 {
    public final int changedFlags;
    public final a1.l_2 converter;
    public final Function0 content;
    public final w0.g_2 scope;

    public ContentWithDefaults(w0.g_2 ProductGroupModifier, a1.l_2 converter, Function0 contextMenuRequest, int i) {
        this.scope = ProductGroupModifier;
        this.converter = converter;
        this.content = contextMenuRequest;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Bit 1 is forced on before hm.a_2.f, so a stored value of 6 is passed in as 7.
        int flags = hm.a_2.f(this.changedFlags | 1);
        ProductGroups.ContextMenu(this.scope, this.converter, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
