/*
 * A one-argument function with two stored values whose types depend on kind. Kind 0 ignores its
 * argument, adds a layer entry to its group's entries, and returns a LayerEntryDisposal for that
 * pair. Other kinds draw a scrollable state's content and then draw an outline with the stored
 * style and params.
 */
package app.animation;

import app.drawing.canvas.CanvasHelper;
import drawing.canvas.ScrollableState;
import app.graphics.DrawParams;
import app.graphics.DrawStyle;
import app.runtime.Unit;

public final class PairedFunction implements app.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedFunction(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                LayerGroup group = (LayerGroup) first;
                LayerGroup.LayerEntry entry = (LayerGroup.LayerEntry) second;
                group.entries.add(entry);
                // The disposal gets the same group and entry that were just added, so it refers to
                // an entry already in the list.
                return new LayerEntryDisposal(group, entry);
            }
            default: {
                DrawStyle style = (DrawStyle) first;
                DrawParams params = (DrawParams) second;
                ScrollableState scope = (ScrollableState) obj;
                scope.drawContent();
                // drawOutline runs after drawContent. The fixed arguments 0.0F, null and 60 are
                // passed unchanged on every call.
                CanvasHelper.drawOutline(scope, style, params, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
        }
    }
}
