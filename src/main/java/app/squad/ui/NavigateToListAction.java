/*
 * Pairs a flag write with navigation: invoke stores false in flagState, then calls navigate with a
 * RouteLambda options builder and the singleton List destination, and returns Unit.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import app.ui.content.RouteLambda;
import functions.Function0;
import kotlin.Unit;
import app.navigation2.NavController;
import app.ui7.MutableState;

// Clears the flag, then navigates to the squad list.
public final class NavigateToListAction implements Function0 {

    public final NavController navController;
    public final MutableState flagState;

    public NavigateToListAction(NavController navController, MutableState flagState) {
        this.navController = navController;
        this.flagState = flagState;
    }

    @Override
    public Object invoke() {
        // The flag is cleared before navigating, so it is already false if navigate throws.
        flagState.setValue(Boolean.FALSE);
        ElraDorDestinations.List destination = ElraDorDestinations.List.INSTANCE;
        RouteLambda optionsBuilder = new RouteLambda(1);
        navController.navigate(optionsBuilder, destination);
        return Unit.INSTANCE;
    }
}
