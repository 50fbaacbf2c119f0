/*
 * One Function2 covers two calls, picked by the kind field. Kind 0 treats target as an
 * AddressBookFlow and argument as a back callback, and calls FlowEmptyState. Any other kind treats
 * target as an f2.j_2 and argument as a DeliveryWeekDay, and calls DeliveryOptionRow. The changed
 * constructor argument is not stored, and both branches pass ChangedFlags.update(1).
 */
package app.addressbook.actions;

import app.compose.util.ChangedFlags;
import app.torlenia.ui.DeliveryInfoComposablesKt;
import app.torlenia.ui.DeliveryWeekDay;
import com.cymedor.android.features.elrador.addressbook.AddressBookFlow;
import com.cymedor.android.features.elrador.addressbook.AddressBookScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressBookFlowOrFtuxContent implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Callers must match target and argument types to kind, because the casts in invoke throw
     * ClassCastException otherwise. For example, kind 0 with a DeliveryWeekDay argument fails on
     * the Function0 cast.
     */
    public AddressBookFlowOrFtuxContent(Object target, int changed, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                AddressBookFlow flow = (AddressBookFlow) this.target;
                Function0 onBack = (Function0) this.argument;
                q1.p_2 composer = (q1.p_2) obj;
                ((Integer) obj2).getClass();
                AddressBookScreenKt.FlowEmptyState(flow, onBack, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            // Every kind other than 0, such as 1 or -5, takes this branch.
            default: {
                f2.j_2 modifier = (f2.j_2) this.target;
                DeliveryWeekDay weekDay = (DeliveryWeekDay) this.argument;
                q1.p_2 composer2 = (q1.p_2) obj;
                ((Integer) obj2).getClass();
                DeliveryInfoComposablesKt.DeliveryOptionRow(modifier, weekDay, composer2, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }
}
