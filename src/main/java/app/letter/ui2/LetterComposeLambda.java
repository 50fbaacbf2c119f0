/*
 * A restart lambda that composes `LetterItemKt.LetterItem` again for the captured letter and its
 * five callbacks whenever the composer invokes it.
 */
package app.letter.ui2;

import com.cymedor.android.common.letter.model.Letter;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.runtime.RecomposeUtils;
import app.ui7.Composer;

import kotlin.Unit;

public final class LetterComposeLambda implements Function2 {
    public final Letter letter;
    public final Function1 onSend;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onShare;
    public final Function1 onDismiss;
    public final int flags;

    public LetterComposeLambda(Letter letter, Function1 onSend, Function0 onEdit, Function0 onDelete, Function0 onShare, Function1 onDismiss, int flags) {
        this.letter = letter;
        this.onSend = onSend;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The composer's own flags argument is ignored. The captured flags with bit 1 set are
        // passed through `updateChangedFlags` and handed to `LetterItem`, so a captured 0 becomes
        // 1.
        int changed = RecomposeUtils.updateChangedFlags(this.flags | 1);
        LetterItemKt.LetterItem(this.letter, this.onSend, this.onEdit, this.onDelete, this.onShare, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
