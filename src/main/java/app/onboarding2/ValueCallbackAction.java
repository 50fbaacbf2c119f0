/*
 * Click action that hands the currently stored persona id to onSelected.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0 {
    public final MutableState selectedPersonaId;
    public final Function1 onSelected;

    public ValueCallbackAction(Function1 onSelected, MutableState selectedPersonaId) {
        this.selectedPersonaId = selectedPersonaId;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        String value = (String) this.selectedPersonaId.getValue();
        // With no selection the callback is skipped, so onSelected receives only non-null ids. The
        // state is read at click time, not when the action was built.
        if (value != null) {
            this.onSelected.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
