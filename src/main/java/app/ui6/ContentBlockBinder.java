/*
 * Replays ContentBlocks.contentBlockWithIcons with the captured modifier, state, callbacks, layout
 * policy and the two icons. The Composer is supplied per call. The stored flags get their lowest
 * bit set before updateChangedFlags converts them.
 */
package app.ui6;

import app.layout.bounds.LayoutPolicy;
import app.ui7.Composer;
import composition.ChangedFlags;
import core.Unit;
import functions.Function2;
import icons.Icon;
import modifier.Modifier2;

public final class ContentBlockBinder implements Function2 {
    public final Modifier2 modifier;
    public final ContentState state;
    public final ContentCallbacks shape;
    public final LayoutPolicy layoutPolicy;
    public final Icon leadingIcon;
    public final Icon trailingIcon;
    public final int flags;

    public ContentBlockBinder(Modifier2 modifier, ContentState state, ContentCallbacks shape, LayoutPolicy layoutPolicy, Icon leadingIcon, Icon trailingIcon, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.layoutPolicy = layoutPolicy;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ChangedFlags.updateChangedFlags(this.flags | 1);
        ContentBlocks.contentBlockWithIcons(this.modifier, this.state, this.shape, this.layoutPolicy, this.leadingIcon, this.trailingIcon, composer, changed);
        return Unit.INSTANCE;
    }
}
