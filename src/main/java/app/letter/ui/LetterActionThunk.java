/*
 * Zero-argument callback binding one letter to a one-argument handler; invoking it passes the
 * letter to the handler and returns Unit.
 */
package app.letter.ui;

public final class LetterActionThunk implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onAction;
    public final com.cymedor.android.common.letter.model.Letter letter;

    public LetterActionThunk(com.cymedor.android.common.letter.model.Letter letter, kotlin.jvm.functions.Function1 onAction) {
        this.onAction = onAction;
        this.letter = letter;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(letter);
        return kotlin.Unit.INSTANCE;
    }
}
