/*
 * Calls ComposeHelpers.ShowContent with the stored content, the composer and
 * ChangedFlags.update(7). The changed constructor argument is not kept, so every call passes the
 * same flags.
 */
package app.compose.bindings;

import app.compose.util.ChangedFlags;
import app.ui.modifiers.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentCallWrapper implements Function2 {
    public final y1.h_2 content;

    public ContentCallWrapper(y1.h_2 content, int changed) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        ComposeHelpers.ShowContent(this.content, composer, ChangedFlags.update(7));
        return Unit.INSTANCE;
    }
}
