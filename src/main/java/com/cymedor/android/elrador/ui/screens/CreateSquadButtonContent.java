/*
 * Content callback that draws a ThemedComponents toggle card labelled with the
 * create_support_squad string and wired to the stored create action.
 */
package com.cymedor.android.elrador.ui.screens;

import app.ui8.ThemedComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreateSquadButtonContent implements Function2 {
    public final Function0 $onCreateSquad;

    public CreateSquadButtonContent(Function0 function0) {
        $onCreateSquad = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        String string2;
        int n;
        q1.p_2 composer;
        composer = (q1.p_2) object;
        n = (Integer) object2;
        // The second argument is false only when the low two flag bits equal 2, for example flags
        // 2 or 6. Whenever composer.r returns false, composer.H() runs and no card is drawn.
        if (composer.r(n & 1, (n & 3) != 2)) {
            string2 = l3.e_2.f(composer, com.cymedor.android.R.string.create_support_squad);
            ThemedComponents.Instance.ToggleCard(null, string2, true, $onCreateSquad, null, composer, 384, 17);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
