/*
 * Composable body that takes the screen's PaddingValues and lays out a letter's details as a lazy
 * column on a padded background, then also shows LetterHistoryScaffold while a remembered boolean
 * is true. That boolean is shared three ways: LetterDetailsContent passes it to its retry row,
 * this body reads it to choose whether to show the scaffold, and a DismissAction built on it
 * resets it to false. Remembered slots are read in a fixed order (flag, list content, then the
 * dismiss action inside its group), and that order must stay the same from one composition to the
 * next.
 */
package app.letter.ui2;

import androidx.compose.foundation.layout.FillElement;

import app.graphics.Shapes;
import app.lang.Unit;
import app.layout.PaddingKt;
import app.layout.PaddingValues;
import app.lazy.LazyColumnLayout;
import app.letter.ui.LetterHistoryScaffoldKt;
import app.state.SnapshotStates;
import app.ui7.Composer;
import app.ui7.MutableState;

import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui.Modifier2;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function3;

import app.core2.BackgroundModifiers;

public final class LetterCardContent implements Function3 {
    public final Letter letter;
    public final Function1 onClick;

    public LetterCardContent(Letter letter2, Function1 function1) {
        this.letter = letter2;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the caller's change-bit mask for this call.
        int intValue = ((Number) obj3).intValue();
        paddingValues.getClass();
        // When bits 1–2 (mask 6) are zero the caller said nothing about paddingValues, so the
        // composer is asked: 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when (intValue & 19) equals 18, meaning paddingValues
        // is known unchanged (2) and bit 16 is set; for example a mask of 2 gives 2 & 19 = 2, so
        // the body runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // Created once at this position with FALSE and kept across recompositions, so the
            // scaffold stays hidden until something sets the flag to true.
            Object stateValue = composer.rememberedValue();
            if (stateValue == Composer.Companion.Empty) {
                stateValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(stateValue);
            }
            MutableState mutableState = (MutableState) stateValue;
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            Modifier2 padded = PaddingKt.padding(Modifier2.ModifierCompanion.INSTANCE, paddingValues).then(fillMaxSize);
            long color = CymedorColor.BackgroundSecondary.getColor(composer, 6);
            Shapes.Rectangle rectangle = Shapes.RECTANGLE;
            Modifier2 modifier2 = BackgroundModifiers.background(padded, color, rectangle);
            // The list-content lambda is rebuilt only when the letter instance or onClick changes;
            // the flag needs no check because it is the same remembered object every time.
            boolean changed = composer.changedInstance(this.letter) | composer.changed(this.onClick);
            Object listContent = composer.rememberedValue();
            if (changed || listContent == Composer.Companion.Empty) {
                listContent = new LetterDetailsContent(this.letter, mutableState, this.onClick);
                composer.updateRememberedValue(listContent);
            }
            LazyColumnLayout.lazyColumn(modifier2, null, null, null, null, null, false, null, (Function1) listContent, composer, 0, 510);
            // Reading the flag here makes this branch depend on it, so a change recomposes and
            // adds or removes the scaffold; each branch has its own group key so the scaffold's
            // slots stay apart from the empty branch.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1257969759);
                Object dismiss = composer.rememberedValue();
                // Remembered without a key, because it only captures the remembered flag, which
                // never changes identity.
                if (dismiss == Composer.Companion.Empty) {
                    dismiss = new DismissAction(mutableState, 0);
                    composer.updateRememberedValue(dismiss);
                }
                LetterHistoryScaffoldKt.LetterHistoryScaffold((Function0) dismiss, composer, 6);
            } else {
                composer.startReplaceGroup(-1270366876);
            }
            // Closes whichever replace group the branch above started; each branch must start
            // exactly one.
            composer.endReplaceGroup();
        } else {
            // Nothing relevant changed, so the content emitted last time is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
