/*
 * Repeats a ProductGroups.Section call with the stored modifier, content and flags. Each invoke
 * ignores its second argument.
 */
package app.invite.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int changedFlags;
    public final y1.h_2 content;
    public final f2.j_2 modifier;

    public SectionContent(f2.j_2 modifier, y1.h_2 composableHost, int i) {
        this.modifier = modifier;
        this.content = composableHost;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Bit 1 is added before hm.a_2.f, so a stored 8 becomes 9.
        int flags = hm.a_2.f(this.changedFlags | 1);
        ProductGroups.Section(this.modifier, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
