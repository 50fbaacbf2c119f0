/*
 * Holds the arguments for RotatingIconList.showRotatingIcons and replays them each time it is
 * invoked as a composer-and-flags callback. The constructor only stores them; invoke passes them
 * on unchanged along with the composer.
 */
package app.ui.composables;

import core.Unit;

import functions.Function0;
import functions.Function2;

import recompose.ChangedBits;

import app.ui7.Composer;

public final class DialogContentWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean isEnabled;
    public final String description;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changedBits;

    public DialogContentWrapper(String title, String subtitle, boolean isEnabled, String description,
                                Function0 onClick, Function0 onDismiss, int changedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.isEnabled = isEnabled;
        this.description = description;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags, so stored 6 becomes 7 and stored
        // 0 becomes 1. The incoming changed value plays no part.
        int updatedChangedFlags = ChangedBits.updateChangedFlags(this.changedBits | 1);
        RotatingIconList.showRotatingIcons(this.title, this.subtitle, this.isEnabled, this.description, this.onClick, this.onDismiss, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
