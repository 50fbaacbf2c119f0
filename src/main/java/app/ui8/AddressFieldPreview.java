package app.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.squad.ui.SquadRouteNavigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressFieldPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            CymedorInputs inputs = CymedorInputs.INSTANCE;
            Object queryChange = composer.z();
            Object empty = Composer.Companion.getEmpty();
            if (queryChange == empty) {
                queryChange = new AddressQueryHandler();
                composer.s(queryChange);
            }
            Function1 onQueryChange = (Function1) queryChange;
            // The list always holds all three entries, whatever the query text is.
            List suggestions = dy.f_2.i(new String[]{"100 Sample Ave, Springfield, XY, USA",
                    "100 Sample Pkwy, Riverton, YZ, USA", "1000 Sample Ave, Springfield, XY, USA"});
            Object suggestionSelect = composer.z();
            if (suggestionSelect == empty) {
                suggestionSelect = new SquadRouteNavigator(1);
                composer.s(suggestionSelect);
            }
            inputs.AutocompleteField("100 Sample", onQueryChange, "Address Line 1", suggestions, (Function1) suggestionSelect,
                    j0.k2_2.f(Modifier.Companion, 16), false, null, composer, 100887990, 192);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
