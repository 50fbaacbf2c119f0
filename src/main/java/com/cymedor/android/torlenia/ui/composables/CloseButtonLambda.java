/*
 * Serves two unrelated callbacks picked by kind. Kind 0 draws a close icon inside a composer, and
 * any other kind reads one character out of a TextHolder.
 */
package com.cymedor.android.torlenia.ui.composables;

import androidx.compose.foundation.layout.PaddingKt;
import com.cymedor.android.R;
import functions.Function2;
import graphics.ColorCompanion;
import icons.IconVectors;
import lang.Unit;
import material.Text;
import modifier.Modifier2;
import resources.StringResources;
import app.ui7.Composer;
import strings.TextHolder;

public final class CloseButtonLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 draws the icon, and every other value does the character
     * lookup.
     */
    public final int kind;

    public CloseButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                // Passes the flags' lowest bit and whether the low two bits differ from binary 10,
                // so flags 2 give (0, false) and flags 3 give (1, true). When the check fails, the
                // composer skips to the group end.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The icon gets the close string resource as its description and 16 units of
                    // padding on the default modifier.
                    Text.Icon(IconVectors.closeIcon(), StringResources.stringResource(composer, R.string.action_close), PaddingKt.padding(Modifier2.ModifierCompanion.Default, 16), ColorCompanion.defaultColor, composer, 3456, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Returns the character of the holder's text at the given index
                TextHolder textHolder = (TextHolder) obj;
                // An index outside 0 to length-1 makes charAt throw
                // StringIndexOutOfBoundsException.
                return Character.valueOf(textHolder.text.charAt(((Integer) obj2).intValue()));
        }
    }
}
