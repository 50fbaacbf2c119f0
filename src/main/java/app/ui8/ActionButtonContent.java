/*
 * Re-runs the colored button composable when Compose restarts its scope, replaying the label,
 * modifier, background color, enabled flag and click handler captured when the group was first
 * composed. The integer the composer passes in is only unboxed, and the stored flags drive the
 * call instead.
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final ButtonComponents button;
    public final String label;
    public final Modifier modifier;
    public final long background;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public ActionButtonContent(ButtonComponents button, String label, Modifier modifier, long background, boolean enabled, Function0 onClick, int changed, int defaultFlags) {
        this.button = button;
        this.label = label;
        this.modifier = modifier;
        this.background = background;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Setting bit 0 on the stored flags marks this replay as forced before updateChangedFlags
        // adjusts them; defaultFlags goes through exactly as captured.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        button.showColoredButton(label, modifier, background, enabled, this.onClick, composer, updated, defaultFlags);
        return Unit.INSTANCE;
    }
}
