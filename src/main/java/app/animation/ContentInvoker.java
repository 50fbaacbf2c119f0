/*
 * Re-runs the owner's animateTo for a fixed key with the composer it receives, passing the stored
 * change flags after they go through ChangedFlags.update. The second argument is unboxed, but its
 * value is not used.
 */
package app.animation;

import app.ui7.Composer;
import functions.Function2;
import kotlin.Unit;
import recompose.ChangedFlags;

public final /* synthetic */ class ContentInvoker implements Function2 {
    public final /* synthetic */ PlaybackController owner;
    public final /* synthetic */ Object key;
    public final /* synthetic */ int flags;

    public /* synthetic */ ContentInvoker(PlaybackController owner, Object key, int flags) {
        this.owner = owner;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Or-ing 1 sets the lowest bit before the update; stored flags of 4 are passed in as 5.
        int intValue = ChangedFlags.update(this.flags | 1);
        PlaybackController playbackController = this.owner;
        Object key = this.key;
        int updatedFlags = intValue;
        playbackController.animateTo(key, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
