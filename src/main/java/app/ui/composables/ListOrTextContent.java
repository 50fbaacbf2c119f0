/*
 * Bridges a composer-and-flags callback to one of two views, chosen by kind. Kind 0 shows a
 * PeltedorLayerView from a String value and a Function0 callback. Any other kind shows a
 * newsletter product row from a List value and a Function1 callback. Both the value and the
 * callback are cast on every invoke.
 */
package app.ui.composables;

import core.Callback;
import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.List;

import app.torlenia.ui.NewsletterDashboardUi;

import recompose.ChangedBits;

import app.ui7.Composer;

public final class ListOrTextContent implements Function2 {
    public final int kind;
    public final Object value;
    public final Callback callback;

    /**
     * The third argument is ignored. The callback must be a Function0 for kind 0 and a Function1
     * otherwise, or invoke throws ClassCastException.
     */
    public ListOrTextContent(Object value, Callback callback, int unused, int kind) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                String labelToken = (String) value;
                Function0 onClick = (Function0) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PeltedorLayerView.showPeltedorLayer(labelToken, onClick, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                List categories = (List) value;
                Function1 onClick = (Function1) callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NewsletterDashboardUi.ProductRow(categories, onClick, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
