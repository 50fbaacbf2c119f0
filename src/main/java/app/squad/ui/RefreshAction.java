/*
 * No-argument callback holding a NavController: each invoke calls popBackStack once, discards its
 * boolean result and returns Unit, so an empty back stack just yields an unseen false.
 */
package app.squad.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.NavController;

// Pops the current destination off the back stack.
public final class RefreshAction implements Function0 {

    public final NavController navController;

    public RefreshAction(NavController navController) {
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
