/*
 * Recomposition entry that draws a two-line text block through NewsletterScreens.twoLineText,
 * using the captured title, description, start and end times and mode.
 */
package app.newsletter;

import functions.Function2;

import app.ui7.Composer;

import core.Unit;

public final class TitledCardContent implements Function2 {
    public final String title;
    public final String description;
    public final long startTime;
    public final long endTime;
    public final int mode;

    public TitledCardContent(String str, String str2, long j, long j2, int i, int i2) {
        this.title = str;
        this.description = str2;
        this.startTime = j;
        endTime = j2;
        mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The composer's flag argument is ignored; a fixed 1 is normalised by updateChangedFlags
        // and passed on, with mode as the last argument.
        int updateChangedFlags = recompose.ComposerKt.updateChangedFlags(1);
        NewsletterScreens.twoLineText(title, description, startTime, endTime, composer, updateChangedFlags, mode);
        return Unit.INSTANCE;
    }
}
