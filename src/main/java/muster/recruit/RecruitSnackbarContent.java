/*
 * Passes a click callback built over codeState, together with
 * RecruitComposableLambdas.buttonContent, to h1_2.c.
 */
package muster.recruit;

import app.ui6.h1_2;

import app.ui7.Composer;
import app.ui7.MutableState;

import f90.Function0;
import f90.Function2;

import q80.Unit;

public final class RecruitSnackbarContent implements Function2 {
    public final MutableState codeState;

    public RecruitSnackbarContent(MutableState codeState) {
        this.codeState = codeState;
    }

    @Override
    public final Object invoke(Object $composer,
                               Object $changed) {
        Composer composer = (Composer) $composer;

        int changed = (Integer) $changed;

        // When changed & 3 equals 2, the second argument is false; if composer.r returns false,
        // only composer.H() runs.
        if (composer.r(changed & 1,
                (changed & 3) != 2)) {
            // The callback is built once, when the stored object is Composer.a_2.a, and reused
            // after that even if a later instance captures a different codeState.
            Object onClick = composer.z();

            if (onClick == Composer.a_2.a) {
                onClick = new la.e_2(codeState, 1);
                composer.s(onClick);
            }

            h1_2.c((Function0) onClick, null, false, null, null, null, RecruitComposableLambdas.buttonContent,
                    composer, 805306374, 510);
        } else {
            composer.H();
        }

        return Unit.INSTANCE;
    }
}
