/*
 * Keyboard action handler that always drops focus and then runs onDismiss only when the field is
 * active and unlocked.
 */
package app.callbacks2;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalDismissAction implements Function1 {
    public final FocusManager focusState;
    public final boolean isActive;
    public final boolean isLocked;
    public final Function0 onDismiss;

    public ConditionalDismissAction(FocusManager focusState, boolean isActive, boolean isLocked, Function0 onDismiss) {
        this.focusState = focusState;
        this.isActive = isActive;
        this.isLocked = isLocked;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        ((KeyboardActionScope) obj).getClass();
        // clearFocus(false) runs before the check, so an inactive or locked field still loses
        // focus.
        focusState.clearFocus(false);
        // Example: active and unlocked runs onDismiss; active but locked, or inactive, only clears
        // focus.
        if (isActive && !isLocked) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
