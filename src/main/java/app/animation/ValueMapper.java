/*
 * Maps by kind. Kind 0 narrows a ProductGroup value to an Integer, and kind 1 negates an Integer.
 * Any other kind configures a pop-up-to builder so that navigation pops back to the name entry
 * screen.
 */
package app.animation;

import app.navigation2.NavBuilder;
import app.navigation2.PopUpBuilder;
import com.cymedor.android.features.startup.navigation.StartupDestinations;
import functions.Function1;
import kotlin.Unit;

public final /* synthetic */ class ValueMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf((int) ((ProductGroup) obj).value);
            case 1:
                // Integer.MIN_VALUE stays negative, because negating it overflows back to itself.
                return Integer.valueOf(-((Integer) obj).intValue());
            default:
                NavBuilder popUpTo = (NavBuilder) obj;
                StartupDestinations.NameEntryScreen nameEntryScreen = StartupDestinations.NameEntryScreen.INSTANCE;
                popUpTo.routeObject = nameEntryScreen;
                popUpTo.inclusive = false;
                // Passes -1 to setPopUpTo after the route object has been set just above.
                popUpTo.setPopUpTo(-1);
                PopUpBuilder options = new PopUpBuilder();
                options.inclusive = true;
                Unit unit = Unit.INSTANCE;
                // inclusive ends up true, overwriting the false set earlier, and saveState is
                // taken from the freshly built options.
                popUpTo.inclusive = true;
                popUpTo.saveState = options.saveState;
                return unit;
        }
    }
}
