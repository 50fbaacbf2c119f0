/*
 * Restart block that re-runs TypewriterCard with the captured click handler and item list when
 * Compose recomposes its scope. It carries no default mask. The stored changed flags get bit 0 set
 * and pass through updateChangedFlags, while the composer's own integer argument is only unboxed.
 */
package app.ui8;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {
    public final Function0 onClick;
    public final ArrayList items;
    public final int changed;

    public ItemListContent(Function0 onClick, ArrayList items, int changed) {
        this.onClick = onClick;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TypewriterCardKt.TypewriterCard(onClick, items, composer, updated);
        return Unit.INSTANCE;
    }
}
