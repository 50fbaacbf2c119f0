/*
 * Maps one input to one output, chosen by kind: a station item to its label, a holder source to a
 * KeyManager or null, and any other kind through TextBlockKt.b.
 */
package app.caption;

import app.ui.lambda.EditorSession;

import context.Holder;

import dispatch.KeyManager;

import io.intercom.android.sdk.survey.block.TextBlockKt;

public final class DepShortCodeMapper implements functions.Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public DepShortCodeMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    StationDisplayItem stationDisplayItem = (StationDisplayItem) obj;
                    stationDisplayItem.getClass();
                    String depShortCode = stationDisplayItem.office.getDepShortCode();
                    // Prefers the office's dep short code and falls back to the display text only
                    // when that code is null; SectionListBuilder wraps this kind in
                    // IndexedItemMapper for its station items.
                    return depShortCode == null ? stationDisplayItem.displayText : depShortCode;
                }
            case 1:
                {
                    Holder.Source source = (Holder.Source) obj;
                    // Returns null rather than throwing when the source is not a KeyManager.
                    return source instanceof KeyManager ? (KeyManager) source : null;
                }
            default:
                return TextBlockKt.b((EditorSession) obj);
        }
    }
}
