/*
 * Composable body for the letter-completed screen, invoked with a column scope, the composer and
 * its change flags. It remembers three callbacks bound to the two states given at construction. It
 * passes them, with the flag, to the order-completed body. When the composer reports there is
 * nothing to do, it skips the group instead.
 */
package com.cymedor.android.features.letter.activities;

import foundation.ColumnScope;
import functions.Function0;
import functions.Function3;
import app.newsletter.addons.OrderCompletedScreen;
import app.ui7.Composer;
import app.ui7.MutableState;
import stdlib.Unit;

public final class LetterCompletedComposable implements Function3 {
    public final boolean flag;
    public final MutableState stateOne;
    public final MutableState stateTwo;

    public LetterCompletedComposable(boolean z, MutableState mutableState, MutableState mutableState2) {
        this.flag = z;
        this.stateOne = mutableState;
        this.stateTwo = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope column = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        long[] pattern = LetterCompletedActivity.vibrationPattern;
        column.getClass();
        // shouldExecute decides from the change flags whether this group must run; when it says
        // no, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Object referCallback = composer.rememberedValue();
            Composer.Companion.ComposerEmptyMarker composerEmptyMarker = Composer.Companion.Empty;
            // The first composition finds the empty marker and stores a new callback; later
            // recompositions reuse the stored one, so these callbacks keep the states captured at
            // that first run.
            if (referCallback == composerEmptyMarker) {
                referCallback = new SetReferActionLambda(this.stateOne, this.stateTwo);
                composer.updateRememberedValue(referCallback);
            }
            Function0 function0 = (Function0) referCallback;
            // Each rememberedValue call reads the next slot, so the three remember steps must keep
            // this order across compositions.
            Object squadCallback = composer.rememberedValue();
            if (squadCallback == composerEmptyMarker) {
                squadCallback = new SetSquadActionLambda(this.stateOne, this.stateTwo);
                composer.updateRememberedValue(squadCallback);
            }
            Function0 function02 = (Function0) squadCallback;
            Object thunkCallback = composer.rememberedValue();
            if (thunkCallback == composerEmptyMarker) {
                MutableState mutableState = this.stateOne;
                MutableState mutableState2 = this.stateTwo;
                thunkCallback = new ThunkFunction0(0, mutableState, mutableState2);
                composer.updateRememberedValue(thunkCallback);
            }
            Function0 function03 = (Function0) thunkCallback;
            OrderCompletedScreen.OrderCompletedBody(this.flag, function0, function02, function03, null, composer, 3504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
