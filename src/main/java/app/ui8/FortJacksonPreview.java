/*
 * Preview body that shows the autocomplete field with a fixed label, padding of 16 and a change
 * handler, and skips its work when Compose reports nothing to redo.
 */
package app.ui8;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FortJacksonPreview implements Function2 {
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            CymedorInputs inputs = CymedorInputs.INSTANCE;
            // The ItemListContent2 handler is created only on first composition, while the slot
            // still holds the empty marker, and that same instance is passed on every later
            // recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemListContent2();
                composer.updateRememberedValue(remembered);
            }
            inputs.AutocompleteField("Fort Jackson", (Function1) remembered, PaddingKt.padding(Modifier.Companion, 16), composer, 3510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
