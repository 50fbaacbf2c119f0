/*
 * Composable content lambda that draws a full-width text field bound to an observable
 * TextInputValue. Each run reads the current value from $stateHolder and builds text options from
 * $maxLines. It applies the dialog controller to the modifier and gives the field a remembered
 * setter that writes edits back to the same state holder. When the composer reports no work, the
 * body is skipped.
 */
package app.editprofile.compose;

import app.address.form.StateValueSetter;
import app.composer.ComposeContext;
import app.composer.ObservableValue;
import app.dialog.DialogController;
import app.dialog.DialogModifiers;
import app.material.TextFieldComponents;
import app.runtime.UnitValue;
import app.text.TextInputValue;
import app.ui.lambdas.TextFieldOptions;
import app.ui.modifier.UiModifier;

public final class ComposableSlot implements app.functions.Lambda2 {
    public final int $maxLines;
    public final DialogController $dialogController;
    public final ObservableValue $stateHolder;

    public ComposableSlot(int i, DialogController dialogController, ObservableValue mutableState) {
        this.$maxLines = i;
        this.$dialogController = dialogController;
        this.$stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int intValue = (Integer) obj2;
        // Passes bit 0 of the flags and whether the low two bits differ from 2. For example, flags
        // 2 pass 0 and false and the group is skipped, while flags 3 pass 1 and true and the field
        // is drawn.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ObservableValue stateHolder = this.$stateHolder;
            TextInputValue value = (TextInputValue) stateHolder.getValue();
            TextFieldOptions options = new TextFieldOptions(this.$maxLines, 0, 0, 126);
            UiModifier modifier = DialogModifiers.applyController(androidx.compose.foundation.layout.b_2.d(UiModifier.Companion.Default, 1.0f), this.$dialogController);
            // Asks whether the state holder differs from the one seen on the last run; the next
            // lines use the answer to decide whether the cached setter is reused.
            boolean changed = composer.changed(stateHolder);
            Object onValueChange = composer.rememberedValue();
            // Remember the setter so it is only recreated when the state holder changes
            if (changed || onValueChange == ComposeContext.Companion.Empty) {
                onValueChange = new StateValueSetter(stateHolder, 1);
                // The new setter is stored at once, so the next run finds it instead of the Empty
                // sentinel.
                composer.updateRememberedValue(onValueChange);
            }
            TextFieldComponents.TextField(value, (app.functions.Lambda1) onValueChange, modifier, false, null, null, null, null, false, null, options, null, true, 0, 0, null, null, composer, 0, 12582912, 8224760);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
