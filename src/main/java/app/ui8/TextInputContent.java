/*
 * Each invoke makes exactly one TextInput call on the stored inputs object, passing the values
 * captured at construction. The integer argument the composer supplies is unboxed, so a null or
 * non-integer value fails at once, and is otherwise dropped.
 */
package app.ui8;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for CymedorInputs.TextInput. It replays the captured value, change handler,
 * modifier, label, enabled flag, and keyboard options and actions.
 */
public final class TextInputContent implements Function2 {
    public final CymedorInputs inputs;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * Changed flags from the original call; a restart sends them on with bit 0 added.
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded without change.
     */
    public final int defaultFlags;

    public TextInputContent(CymedorInputs inputs, String value, Function1 onValueChange, Modifier modifier, String label, boolean enabled, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int changed, int defaultFlags) {
        this.inputs = inputs;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // updateChangedFlags receives the stored flags with the force bit set, so for example 4
        // becomes 5, and its result is what TextInput sees.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        inputs.TextInput(value, this.onValueChange, modifier, label, this.enabled, keyboardOptions, keyboardActions, composer, updated, defaultFlags);
        return Unit.INSTANCE;
    }
}
