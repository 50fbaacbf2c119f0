/*
 * Holds one of two composable bodies, selected by which constructor ran. The n_2 constructor sets
 * mode 0, which renders through ComposeHelpers.renderSystemId with a fixed ChangedFlags.update(1)
 * mask. The Function0 constructor sets mode 1, which builds a modifier and passes the click
 * handler to p8_2.b together with ChecklistPreviews.ChecklistFooterPreview.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui8.ChecklistPreviews;

import app.ui.screens.n_2;

import j0.k2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui6.p8_2;

import recompose.ChangedFlags;

public final class ComposeRowLambda implements Function2 {
    public final int mode;
    /**
     * The type of this object depends on mode: n_2 for mode 0 and Function0 for mode 1. Each
     * constructor sets both fields together, so the casts in invoke match.
     */
    public final Object content;

    /**
     * Only the navigator is kept; the int argument is not stored.
     */
    public ComposeRowLambda(n_2 navigator, int unused) {
        this.mode = 0;
        this.content = navigator;
    }

    public ComposeRowLambda(Function0 content) {
        this.mode = 1;
        this.content = content;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        switch (mode) {
            case 0: {
                n_2 config = (n_2) content;
                Composer composer = (Composer) c;
                ((Integer) changed).intValue();
                // The incoming change value is ignored for this path, and a constant mask is
                // passed instead.
                int d = ChangedFlags.update(1);
                ComposeHelpers.renderSystemId(config, composer, d);
                return Unit.INSTANCE;
            }

            default: {
                Function0 onClick = (Function0) content;
                Composer composer = (Composer) c;
                int flags = ((Integer) changed).intValue();
                // Drawing depends on composer.r receiving the low bit of flags and whether the two
                // low bits differ from 2. When it returns false, composer.H() is called instead
                // and nothing is drawn.
                if (composer.r(flags & 1, (flags & 3) != 2)) {
                    // The modifier chain starts from the empty companion modifier. Each call then
                    // wraps the result of the previous one.
                    Modifier m = Modifier.Companion.b;
                    m = k2_2.j(m, 4, 0.0F, 0.0F, 0.0F, 14);
                    m = androidx.compose.foundation.layout.b_2.m(m, 40);
                    p8_2.b(1572912, 60, m, onClick,
                        ChecklistPreviews.ChecklistFooterPreview, null,
                        null, composer, false);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
