/*
 * Zero-argument callback that passes its stored history action to the stored one-argument handler
 * and returns Unit, so a click site can fire the handler without arguments.
 */
package app.letter.ui;

import com.cymedor.android.features.letter.history.LetterHistoryAction;

public final class HistoryActionThunk implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onAction;
    public final LetterHistoryAction action;

    public HistoryActionThunk(kotlin.jvm.functions.Function1 onAction, LetterHistoryAction action) {
        this.onAction = onAction;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(action);
        return kotlin.Unit.INSTANCE;
    }
}
