/*
 * Zero-argument tap action that hands its stored letter to onLetterClick and returns Unit. It does
 * the same as LetterClickAction, with the letter captured at construction.
 */
package app.letter.ui;

import base.Unit;

import com.cymedor.android.common.letter.model.Letter;

import functions.Function0;
import functions.Function1;

public final class LetterTapAction implements Function0 {
    public final Function1 onLetterClick;
    public final Letter letter;

    public LetterTapAction(Letter letter, Function1 function1) {
        this.onLetterClick = function1;
        this.letter = letter;
    }

    @Override
    public Object invoke() {
        this.onLetterClick.invoke(this.letter);
        return Unit.INSTANCE;
    }
}
