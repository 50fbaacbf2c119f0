/*
 * Focus-change callback that stores focusState.a() in isValidState on every event, and raises
 * showErrorState when a() is false while the captured text is non-empty.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValidationStateUpdater implements Function1 {
    public final String text;
    public final MutableState isValidState;
    public final MutableState showErrorState;

    public ValidationStateUpdater(String text, MutableState isValidState, MutableState showErrorState) {
        this.text = text;
        this.isValidState = isValidState;
        this.showErrorState = showErrorState;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusState focusState = (FocusState) obj;
        focusState.getClass();
        Boolean focused = focusState.a();
        this.isValidState.setValue(focused);
        // leaving a field that already holds text marks it for error display
        if (!focusState.a() && text.length() > 0) {
            // showErrorState only ever moves to TRUE here: text "4" with a() false sets it, while
            // empty text leaves it as it was.
            Boolean show = Boolean.TRUE;
            this.showErrorState.setValue(show);
        }
        return Unit.INSTANCE;
    }
}
