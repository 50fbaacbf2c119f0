/*
 * Two behaviours selected by kind. Kind 0 treats the second argument as a Presenter and returns
 * the result of navigateUp. Any other kind is a composable body that draws the text "Close" with
 * PathLabels.labelText() and the default text colour.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import app.navigation2.Presenter;
import app.ui.path.PathLabels;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.s8_2;

public final class CloseButtonLambda implements Function2 {
    public final int kind;

    public CloseButtonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // In kind 0, the first argument is never read.
            case 0: {
                return ((Presenter) p2).navigateUp();
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The branch depends on composer.r with two inputs: the low bit of changed, and
                // whether the two low bits differ from 2. For example, changed=2 passes 0 and
                // false, while changed=3 passes 1 and true.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    s8_2.b(PathLabels.labelText(), "Close", null, CymedorColor.TextDefault.getColor(composer, 6), composer, 48, 4);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
