/*
 * Bridges a composer-and-flags callback to one of two views, chosen by kind. Kind 0 shows the
 * action panel with first and second as its two Function0 actions. Any other kind shows a
 * newsletter thumbnail from a String in first and a NewsletterCategory in second. Both fields are
 * cast on every invoke.
 */
package app.ui.composables;

import com.cymedor.android.store.data.models.NewsletterCategory;

import core.Unit;

import functions.Function0;
import functions.Function2;

import app.torlenia.ui.NewsletterDashboardUi;

import recompose.ChangedBits;

import app.ui7.Composer;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * argCount is not stored. The caller must pair kind with matching argument types, or invoke
     * throws ClassCastException.
     */
    public ComposableWrapper(Object first, int argCount, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Function0 leftAction = (Function0) first;
                Function0 rightAction = (Function0) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ActionPanel.showActionPanel(leftAction, rightAction, composer, ChangedBits.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            default: {
                String firstArg = (String) first;
                NewsletterCategory secondArg = (NewsletterCategory) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NewsletterDashboardUi.Thumbnail(firstArg, secondArg, composer, ChangedBits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
