/*
 * Captures the arguments of one labelled menu item so the composer can run it again later. Each
 * invoke passes the stored label, enabled state, style, modifier, icon and click action, plus the
 * composer it is handed, straight to ProductGroup.labelledItem.
 */
package app.compose2;

import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;
import app.lang.Unit;
import app.modifiers.Modifier2;
import app.recompose.ChangedFlags;
import app.ui7.Composer;

public final class ButtonContent implements Function2 {
    public final String label;
    public final boolean enabled;
    public final MenuStyle style;
    public final Modifier2 modifier;
    public final Function3 icon;
    public final Function0 onClick;
    public final int flags;

    public ButtonContent(String label, boolean enabled, MenuStyle menuStyle, Modifier2 modifier2, Function3 icon, Function0 onClick, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.style = menuStyle;
        this.modifier = modifier2;
        this.icon = icon;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The changed argument is only cast and never read. The stored flags get bit 0 forced on
        // before ChangedFlags.update, so a stored value of 6 is sent as update(7).
        ProductGroup.labelledItem(this.label, this.enabled, this.style, this.modifier, this.icon, this.onClick, (Composer) composerArg, ChangedFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }
}
