/*
 * A one-argument function whose branch is set by kind, and each branch casts owner differently.
 * Kind 0 ignores its argument and builds a LayerComposerEffect for a layer group. Kind 1 gives a
 * text edit filter to a handler and returns Unit. Other kinds pass owner, as a function, together
 * with a list to MediaInputSheetContentKt.a.
 */
package app.animation;

import app.functions2.TextEditHandler;
import app.runtime.Unit;
import app.text.TextEditFilter;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import java.util.List;

public final class ListTransformer implements app.functions.Function1 {
    public final int kind;
    public final Object owner;

    public ListTransformer(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                LayerGroup group = (LayerGroup) owner;
                return new LayerComposerEffect(group);
            }
            case 1:
                ((TextEditHandler) owner).filter((TextEditFilter) obj);
                return Unit.INSTANCE;
            default:
                return MediaInputSheetContentKt.a((app.functions.Function1) owner, (List) obj);
        }
    }
}
