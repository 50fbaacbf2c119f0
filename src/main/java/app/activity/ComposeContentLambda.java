/*
 * Holds two captured values and runs one of two composable bodies picked by arity: a rank list
 * built from a list and a selection callback, or an envelope return preview for two addresses.
 * Each constructor fixes arity, so the body is chosen once, at construction.
 */
package app.activity;

import app.ui7.Composer;

import functions.Function1;
import functions.Function2;

import java.util.List;

import lang.Unit;

import welnerel.EnvelopeReturnPreview;
import welnerel.PreviewAddress;

import recompose.ChangedFlags;

/**
 * Composable content lambda whose body is chosen by {@code arity}.
 */
public final class ComposeContentLambda implements Function2 {

    public final Object field0;
    public final Object field1;
    public final int arity;

    /**
     * Sets arity 1, which selects the default branch in invoke.
     */
    public ComposeContentLambda(PreviewAddress field0, PreviewAddress field1) {
        this.arity = 1;
        this.field0 = field0;
        this.field1 = field1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (arity) {
            case 0: {
                List allRanks = (List) field0;
                Function1 onSelect = (Function1) field1;
                Composer composer = (Composer) p1;
                // The second argument is not read here; the rank list gets its own changed flags.
                RankList.rankList(allRanks, onSelect, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            default: {
                PreviewAddress address = (PreviewAddress) field0;
                PreviewAddress returnAddress = (PreviewAddress) field1;
                Composer composer = (Composer) p1;
                int $changed = (Integer) p2;
                // Passes the low bit of $changed and whether its low two bits differ from 2, so
                // $changed 2 gives (0, false); if the composer declines, the group is skipped
                // instead of drawn.
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    EnvelopeReturnPreview.drawEnvelopeReturn(address, returnAddress, null, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContentLambda(List field0, int unused, Function1 field1) {
        this.arity = 0;
        this.field0 = field0;
        this.field1 = field1;
    }
}
