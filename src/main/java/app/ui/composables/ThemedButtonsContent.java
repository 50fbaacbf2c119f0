/*
 * Stores two ints and two callbacks and, each time it is invoked with a composer, passes them
 * unchanged to DeleteSquadDialog.showDeleteSquadDialog with flags from
 * ComposeFlags.updateChangedFlags(1).
 */
package app.ui.composables;

import app.compose.runtime.ComposeFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedButtonsContent implements Function2 {
    public final int $$changed;
    public final int $activeUsers;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;

    /**
     * The trailing int is dropped; activeUsers and changed reach the dialog as its first two
     * arguments in that order.
     */
    public ThemedButtonsContent(int activeUsers, int changed, Function0 onCancel, Function0 onConfirm, int unused) {
        this.$activeUsers = activeUsers;
        this.$$changed = changed;
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and its value ignored.
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ComposeFlags.updateChangedFlags(1);
        DeleteSquadDialog.showDeleteSquadDialog(this.$activeUsers, this.$$changed, this.$onCancel, this.$onConfirm, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
