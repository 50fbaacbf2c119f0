/*
 * Re-invokes RemoteImage with the captured URL, modifier, scale, fallback resource id and content
 * description whenever Compose restarts the group this block belongs to. Only the stored changed
 * and default flags reach RemoteImage; the integer passed by the composer is unboxed and then
 * ignored.
 */
package app.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContent implements Function2 {
    public final String imageUrl;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final int fallbackRes;
    public final String contentDescription;
    public final int changed;
    public final int defaultFlags;

    public ImageContent(String imageUrl, Modifier modifier, ContentScale contentScale, int fallbackRes, String contentDescription, int changed, int defaultFlags) {
        this.imageUrl = imageUrl;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.fallbackRes = fallbackRes;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // changed | 1 sets the force bit; for example, stored flags of 0 become 1 before
        // updateChangedFlags, so the replay is marked forced.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RemoteImageKt.RemoteImage(imageUrl, modifier, this.contentScale, fallbackRes, contentDescription, composer, updated, defaultFlags);
        return Unit.INSTANCE;
    }
}
