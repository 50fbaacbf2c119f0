/*
 * Focus-change callback that writes focusState.a() into validState on every event, and sets
 * errorState to true when a() is false and the captured text is non-empty.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldValidityUpdater implements Function1 {
    public final String text;
    public final MutableState validState;
    public final MutableState errorState;

    public FieldValidityUpdater(String text, MutableState validState, MutableState errorState) {
        this.text = text;
        this.validState = validState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusState focusState = (FocusState) obj;
        focusState.getClass();
        Boolean focused = focusState.a();
        this.validState.setValue(focused);
        // leaving a field that already holds text marks it for error display
        if (!focusState.a() && this.text.length() > 0) {
            // In this class errorState is only ever set to TRUE: text "ab" with a() false sets it,
            // while empty text leaves it as it was.
            Boolean show = Boolean.TRUE;
            this.errorState.setValue(show);
        }
        return Unit.INSTANCE;
    }
}
