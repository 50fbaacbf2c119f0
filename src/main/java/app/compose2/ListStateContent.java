/*
 * Builds a menu list inside a column. On each composition that isn't skipped, a DismissHandler
 * kept in the composer's remembered slot is emptied, refilled by the initializer and rendered with
 * the stored style.
 */
package app.compose2;

import app.functions.Function1;
import app.functions.Function3;
import app.lang.Unit;
import app.layout.ColumnScope;
import app.ui7.Composer;

public final class ListStateContent implements Function3 {
    public final Function1 initializer;
    public final MenuStyle style;

    public ListStateContent(Function1 initializer, MenuStyle menuStyle) {
        this.initializer = initializer;
        this.style = menuStyle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Execution is skipped only when bit 0 is clear and bit 4 is set.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The handler is remembered across compositions and refilled each time.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.ComposerEmptyMarker) {
                remembered = new DismissHandler();
                composer.updateRememberedValue(remembered);
            }
            DismissHandler dismissHandler = (DismissHandler) remembered;
            // The same handler object comes back on every composition, so clearing it first keeps
            // items from an earlier pass from piling up before the initializer adds them again.
            dismissHandler.items.clear();
            this.initializer.invoke(dismissHandler);
            dismissHandler.render(this.style, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
