/*
 * Composes a navigation tab's label. It resolves the tab's label string resource and draws it
 * through MaterialText. The sizing is built from 8 text units, the theme's label size and 0.5
 * units. The remaining text arguments and flags are passed as fixed values.
 */
package app.home.bindings;

import app.functions.Function2;
import app.resources.Strings;
import app.runtime.Unit;
import app.text.TextSizing;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;
import app.ui6.TypeScale;
import app.ui7.UiComposer;
import app.units.TextUnits;

public final class TextContent implements Function2 {
    public final BottomNavTab question;

    public TextContent(BottomNavTab bottomNavTab) {
        this.question = bottomNavTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj1;
        if (composer.shouldRun(1 & changed, (3 & changed) != 2)) {
            String string = Strings.resolve(composer, this.question.labelRes);
            long size = TextUnits.fromInt(8);
            // Reads the label style from the typography local, so this size follows the current
            // theme.
            long styleSize = ((TypeScale) composer.consume(LocalTypography.KEY)).label.spanStyle.size;
            long spacing = TextUnits.fromDouble(0.5);
            MaterialText.text(string, null, 0L, new TextSizing(size, styleSize, spacing), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 28032, 233462);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }
}
