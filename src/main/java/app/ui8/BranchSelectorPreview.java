/*
 * Previews CymedorInputs.DropdownField labelled "Branch" over four fixed options, with index 0
 * passed. A ModeFunction(3) kept in a composer slot is the selection callback. When composer.r
 * returns false, composer.H() runs instead.
 */
package app.ui8;

import androidx.compose.runtime.Composer;

import app.checklist.ModeFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BranchSelectorPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            CymedorInputs inputs = CymedorInputs.INSTANCE;
            List branches = dy.f_2.i(new String[]{"Army", "Navy", "Air Force", "Marines"});
            Object onSelect = composer.z();
            // ModeFunction(3) is built only when the slot holds the empty sentinel; otherwise the
            // stored object is cast to Function1.
            if (onSelect == Composer.Companion.getEmpty()) {
                onSelect = new ModeFunction(3);
                composer.s(onSelect);
            }
            inputs.DropdownField("Branch", branches, 0, (Function1) onSelect, composer, 28086);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
