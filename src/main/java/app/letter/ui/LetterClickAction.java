/*
 * Click handler that passes its stored letter to the letter-click callback. LetterHistoryScreen2
 * remembers one per letter and callback pair as the clickable action.
 */
package app.letter.ui;

import base.Unit;

import com.cymedor.android.common.letter.model.Letter;

import functions.Function0;
import functions.Function1;

public final class LetterClickAction implements Function0 {
    public final Function1 onLetterClick;
    public final Letter letter;

    public LetterClickAction(Letter letter, Function1 function1) {
        this.onLetterClick = function1;
        this.letter = letter;
    }

    @Override
    public Object invoke() {
        this.onLetterClick.invoke(this.letter);
        return Unit.INSTANCE;
    }
}
