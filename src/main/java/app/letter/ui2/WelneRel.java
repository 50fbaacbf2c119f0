/*
 * Composable body that shows a ToggleCard with the literal title "Preview" whose action is the
 * stored onBack, and is skipped when bits 0–1 of the change mask equal 2.
 */
package app.letter.ui2;

import app.lang.Unit;
import app.ui7.Composer;
import app.ui8.ThemedComponents;

import app.functions.Function0;
import app.functions.Function2;

public final class WelneRel implements Function2 {
    public final Function0 onBack;

    public WelneRel(Function0 function0) {
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (composer.shouldExecute(((Number) obj2).intValue() & 1, (((Number) obj2).intValue() & 3) != 2)) {
            // Unlike LetterHistoryContent's card, the title here is a fixed string rather than a
            // resource, and the flags passed are 432 rather than 384.
            ThemedComponents.INSTANCE.ToggleCard(null, "Preview", true, this.onBack, null, composer, 432, 17);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
