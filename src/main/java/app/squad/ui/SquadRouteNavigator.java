/*
 * A one-argument callback whose behavior depends on kind. Kind 0 configures the given e9.c1_2
 * argument: it stores the ElraDorRoute destination in h, calls a(-1), builds an e9.o1_2, and then
 * sets f to true and copies that object's b into g. Any other kind only unboxes an Integer
 * argument and returns Unit.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SquadRouteNavigator implements Function1 {
    public final int kind;

    public SquadRouteNavigator(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                e9.c1_2 navigate = (e9.c1_2) obj;
                navigate.getClass();
                ElraDorDestinations.ElraDorRoute elraDorRoute = ElraDorDestinations.ElraDorRoute.INSTANCE;
                elraDorRoute.getClass();
                // Pop-up target is the support squad route.
                navigate.h = elraDorRoute;
                // f is false during the a(-1) call and is set to true only after the o1_2 object
                // has been built.
                navigate.f = false;
                navigate.a(-1);
                e9.o1_2 popUpTo = new e9.o1_2();
                popUpTo.a = true;
                Unit unit = Unit.INSTANCE;
                navigate.f = true;
                navigate.g = popUpTo.b;
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
        }
    }
}
