/*
 * Adapts a composer-and-flags callback to PollOptionView.showPollOption. It passes the stored
 * colour, title, message and ImageVector, with changed flags built from 1.
 */
package app.ui.composables;

import core.Unit;

import functions.Function2;

import recompose.ChangedBits;

import app.ui7.Composer;

import vector.ImageVector;

public final class TitledTextContent implements Function2 {
    public final String title;
    public final String message;
    public final ImageVector modifier;
    public final long color;

    /**
     * The first argument is ignored, and the ImageVector is kept in the field named modifier.
     */
    public TitledTextContent(int unused, long color, String title, String message, ImageVector modifier) {
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer1 = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        PollOptionView.showPollOption(ChangedBits.updateChangedFlags(1), this.color, this.title, this.message, composer1, this.modifier);
        return Unit.INSTANCE;
    }
}
