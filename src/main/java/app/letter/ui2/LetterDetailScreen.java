/*
 * Restart lambda that calls LetterHistoryScreens.LetterPhotos again with the letter and the five
 * callbacks captured at construction, using the composer passed in at recomposition. The incoming
 * change mask is not used; the stored flags are forwarded instead.
 */
package app.letter.ui2;

import com.cymedor.android.common.letter.model.Letter;

import app.lang.Unit;
import app.runtime.RecomposeFlags;
import app.ui7.Composer;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;

public final class LetterDetailScreen implements Function2 {
    public final Letter letter;
    public final Function1 onLetterClick;
    public final Function0 onReply;
    public final Function0 onSend;
    public final Function0 onArchive;
    public final Function1 onDismiss;
    public final int flags;

    public LetterDetailScreen(Letter letter2, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function1 function12, int i) {
        this.letter = letter2;
        this.onLetterClick = function1;
        this.onReply = function0;
        this.onSend = function02;
        this.onArchive = function03;
        this.onDismiss = function12;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        int i = this.flags;
        // The stored flags get bit 1 ORed in before updateChangedFlags, so flags 6 becomes 7.
        LetterHistoryScreens.LetterPhotos(this.letter, this.onLetterClick, this.onReply, this.onSend, this.onArchive, this.onDismiss, (Composer) obj, RecomposeFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
