/*
 * Replays ContentBlocks.contentBlock with the captured modifier, color index, state, state flags
 * and callbacks under a supplied Composer. The changed flags always come from a fixed constant;
 * the constructor's changedFlags argument has no part in them.
 */
package app.ui6;

import app.ui7.Composer;
import composition.ChangedFlags;
import core.Unit;
import functions.Function2;
import modifier.Modifier2;

public final class ContentBlockAction implements Function2 {
    public final Modifier2 modifier;
    public final int colorIndex;
    public final ContentState contentState;
    public final int stateFlags;
    public final ContentCallbacks callbackHolder;

    public ContentBlockAction(Modifier2 modifier, int colorIndex, ContentState contentState, int stateFlags, ContentCallbacks callbackHolder, int changedFlags) {
        this.modifier = modifier;
        this.colorIndex = colorIndex;
        this.contentState = contentState;
        this.stateFlags = stateFlags;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Same constant on every call, so repeated replays report identical flags.
        int changed = ChangedFlags.updateChangedFlags(3079);
        ContentBlocks.contentBlock(this.modifier, this.colorIndex, this.contentState, this.stateFlags, this.callbackHolder, composer, changed);
        return Unit.INSTANCE;
    }
}
