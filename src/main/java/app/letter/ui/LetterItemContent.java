/*
 * Restart lambda for letterHistoryScreen. When the composer re-runs this scope, it calls the
 * screen again with the stored letter and the three callbacks it captured.
 */
package app.letter.ui;

import base.Unit;

import com.cymedor.android.common.letter.model.Letter;

import flags.RecomposeFlags;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import app.ui7.Composer;

public final class LetterItemContent implements Function2 {
    public final Letter letter;
    public final Function1 onLetterClick;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final int changedFlags;

    public LetterItemContent(Letter letter, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.letter = letter;
        this.onLetterClick = function1;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is OR-ed into the saved flags before update, so saved flags 4 become 5. The
        // Integer the composer passes does not feed into the result.
        int updatedFlags = RecomposeFlags.update(this.changedFlags | 1);
        LetterHistoryScreen.letterHistoryScreen(this.letter, this.onLetterClick, this.onPrimaryAction, this.onSecondaryAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
