/*
 * A two-argument function chosen by `kind`. Kind 0 is a key selector that ignores the index and
 * returns the letter's id. Any other kind is a composable that renders one input with a remembered
 * callback.
 */
package app.letter.ui2;

import com.cymedor.android.common.letter.model.Letter;

import app.functions.Function1;
import app.functions.Function2;
import app.ui8.DiscardStringC;
import app.ui8.CymedorInputs;
import app.ui7.Composer;

import kotlin.Unit;

public final class LetterIdSelector implements Function2 {
    public final int kind;

    public LetterIdSelector(int i) {
        this.kind = i;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // The index is unboxed, which rejects a null, but is otherwise unused, so equal
            // letters at different positions yield the same key.
            case 0:
                ((Integer) obj).intValue();
                Letter item = (Letter) obj2;
                item.getClass();
                return item.getId();
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This mirrors the skip check used elsewhere with mask 3. With flags 2, the second
                // argument is false; with flags 3, it is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    CymedorInputs cymedorInputs = CymedorInputs.INSTANCE;
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is created once for this composition slot and reused on later
                    // recompositions, because `Empty` is only seen on the first pass.
                    if (rememberedValue == Composer.Companion.Empty) {
                        rememberedValue = new DiscardStringC();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    cymedorInputs.input("38A", 6, (Function1) rememberedValue, 0, composer, 25014, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
