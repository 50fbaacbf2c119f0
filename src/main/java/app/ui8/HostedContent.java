/*
 * Restart block for TextValueField. When its scope is recomposed, it calls the field again with
 * the captured text value, content lambda, modifier, leading icon and enabled flag. The composer's
 * changed argument is only unboxed, and the flags stored at capture time drive the call.
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HostedContent implements Function2 {
    public final TextFieldValue host;
    public final Function2 content;
    public final Modifier modifier;
    public final ComposableLambda leadingIcon;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public HostedContent(TextFieldValue host, Function2 content, Modifier modifier, ComposableLambda leadingIcon, boolean enabled, int changed, int defaultFlags) {
        this.host = host;
        this.content = content;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Bit 0 is set on the stored flags so the restarted call counts as forced, and the result
        // of updateChangedFlags goes to TextValueField along with the captured defaultFlags.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TextValueFieldKt.TextValueField(host, content, modifier, leadingIcon, enabled, composer, updated, defaultFlags);
        return Unit.INSTANCE;
    }
}
