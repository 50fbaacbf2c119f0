/*
 * Keeps the arguments of an item list so the composer can run it again: invoke forwards the
 * modifier, style, content and stored default flags to ProductGroup.itemList.
 */
package app.compose2;

import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import app.modifiers.Modifier2;
import app.recompose.ChangedFlags;
import app.ui7.Composer;

public final class ModifierContent implements Function2 {
    public final Modifier2 modifier;
    public final MenuStyle style;
    public final Function1 content;
    public final int flags;

    public ModifierContent(Modifier2 modifier2, MenuStyle menuStyle, Function1 content, int changed, int defaultFlags) {
        this.modifier = modifier2;
        this.style = menuStyle;
        this.content = content;
        this.flags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The changed flags are always update(1), and the caller's changed value is only cast.
        // defaultFlags travels separately as the last argument.
        ProductGroup.itemList(this.modifier, this.style, this.content, (Composer) composerArg, ChangedFlags.update(1), this.flags);
        return Unit.INSTANCE;
    }
}
