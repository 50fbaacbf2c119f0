/*
 * Wraps one of two composable bodies as a lambda that takes a Composer and change flags. The
 * constructor used decides which body runs. The first body hands the stored callback to
 * SettingsScreens.actionRow. The other body emits a MaterialButton that gets the callback along
 * with ButtonContents.content.
 */
package app.compose5;

import components.ButtonContents;

import flags.ChangedFlags;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import material.MaterialButton;

import app.ui7.Composer;

public final class ActionSheetButton implements Function2 {
    // Selects which of the two composable bodies this lambda renders
    public final int switching_field;
    public final Function0 $content;

    /**
     * Selects the first body whatever the int argument is; the one-argument constructor below
     * selects the other body.
     */
    public ActionSheetButton(int i, Function0 content) {
        this.switching_field = 0;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switching_field) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming flags are only null-checked above, and the flags passed on are
                    // derived from 1 instead.
                    int changed = ChangedFlags.update(1);
                    SettingsScreens.actionRow($content, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs only when the composer agrees. With changed = 2, (2 & 3) != 2
                    // is false; with changed = 3 it is true. When the body does not run, skipping
                    // to the group end keeps the previous output.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        MaterialButton.button(1572864, 62, null, this.$content, ButtonContents.content, null, null,
                                composer, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ActionSheetButton(Function0 content) {
        this.switching_field = 1;
        this.$content = content;
    }
}
