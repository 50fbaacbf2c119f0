/*
 * Restart block for RemoteImageWithFallback. It replays that call with the captured title,
 * modifier, scale, icon lambda and action whenever Compose re-runs its scope, passing the stored
 * changed and default flags. The integer the composer provides is only checked by unboxing.
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledIconContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final ComposableLambda icon;
    public final Function2 action;
    public final int changed;
    public final int defaultFlags;

    public TitledIconContent(String title, Modifier modifier, ContentScale contentScale, ComposableLambda icon, Function2 action, int changed, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.icon = icon;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // OR-ing 1 into the stored flags forces the replay, so for example 2 becomes 3 before
        // updateChangedFlags; defaultFlags is used as captured.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RemoteImageKt.RemoteImageWithFallback(title, modifier, this.contentScale, icon, action, composer, updated, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
