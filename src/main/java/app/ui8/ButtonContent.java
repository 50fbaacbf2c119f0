/*
 * Restart block for the outlined button composable. When Compose re-runs this scope, it calls
 * showOutlinedButton on the captured component holder with the stored label, modifier, leading
 * icon, click handler and the two colors. The changed integer handed in by the composer is only
 * unboxed, and the stored flags are used instead.
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final ButtonComponents button;
    public final String label;
    public final Modifier modifier;
    public final Function2 leadingIcon;
    public final Function0 onClick;
    public final long backgroundColor;
    public final long contentColor;
    public final int changed;
    public final int defaultFlags;

    public ButtonContent(ButtonComponents button, String label, Modifier modifier, Function2 leadingIcon, Function0 onClick, long backgroundColor, long contentColor, int changed, int defaultFlags) {
        this.button = button;
        this.label = label;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // OR-ing 1 into the stored flags before updateChangedFlags marks the replay as forced;
        // defaultFlags is passed on unchanged.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        button.showOutlinedButton(label, modifier, leadingIcon, onClick, backgroundColor, contentColor, composer, updated, defaultFlags);
        return Unit.INSTANCE;
    }
}
