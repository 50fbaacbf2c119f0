/*
 * Despite its name, it pops the NavController back stack, returning to the previous destination.
 */
package app.squad.ui;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavigateAction implements Function0<Unit> {

    public final NavController navigator;

    public SettingsNavigateAction(NavController navController) {
        this.navigator = navController;
    }

    @Override
    public final Unit invoke() {
        // The boolean result of popBackStack, false when nothing could be popped, is ignored.
        this.navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
