/*
 * Kind 0 returns the stored value of a StoredValue for saving. Kind 1 renders the community stats
 * row, passing flags from updateChangedFlags(1). The no-argument constructor selects kind 0, and
 * the int constructor always selects kind 1.
 */
package app.ui.lambda;

import app.compose.internal.SaverScope;
import app.ui7.Composer;
import changes.ChangedFlags;
import community.CommunityLandingScreenKt;
import core.Unit;
import fonts.StoredValue;
import functions.Function2;

public final class ValueExtractorW implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                return ((StoredValue) obj2).stored;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CommunityLandingScreenKt.statsRow(composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ValueExtractorW() {
        this.kind = 0;
    }

    /**
     * The int argument is not read; kind is always 1.
     */
    public ValueExtractorW(int i) {
        this.kind = 1;
    }
}
