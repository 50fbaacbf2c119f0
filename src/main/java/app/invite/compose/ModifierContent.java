/*
 * Repeats a ContentContainer.Container call with the stored modifier, content and flags. Each
 * invoke ignores its second argument.
 */
package app.invite.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final int changedFlags;
    public final y1.h_2 content;
    public final f2.j_2 modifier;

    public ModifierContent(f2.j_2 modifier, y1.h_2 composableHost, int i) {
        this.modifier = modifier;
        this.content = composableHost;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Bit 1 is forced on, so a stored value of 0 reaches hm.a_2.f as 1.
        int flags = hm.a_2.f(this.changedFlags | 1);
        ContentContainer.Container(this.modifier, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
