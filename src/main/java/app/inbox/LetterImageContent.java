/*
 * A Compose-style lambda taking an async image scope, a composer and change flags; it reads the
 * scope's painter state and renders one of two branches, or takes the skip path the flags allow.
 */
package app.inbox;

import coil3.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui7.p_2;

public final class LetterImageContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ic.s_2 asyncImageScope = (ic.s_2) obj;
        p_2 composer = (p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Dereferences the scope so a null argument fails here with NullPointerException.
        asyncImageScope.getClass();
        // If bits 2 and 4 are both clear, the scope's state is not yet known, so composer.N
        // decides between setting 4 and 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(asyncImageScope) ? 4 : 2;
        }
        // The second argument is false only when bits 1, 2 and 16 read exactly 18, for example
        // flags 2 plus 16.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            // Shows the loaded image once the painter succeeded, otherwise a loading indicator.
            if (((AsyncImagePainter.State) cf.h_2.b(asyncImageScope.c().M, composer, 0).getValue()) instanceof AsyncImagePainter.State.Success) {
                // Each branch is opened by O with its own key and closed by a matching I.
                composer.O(1551352484);
                // Passes the scope along with the flag bits masked by 14.
                coil3.compose.f_2.b(asyncImageScope, null, null, null, null, null, 0.0f, null, false, composer, intValue & 14);
                composer.I();
            } else {
                composer.O(1551354013);
                InboxScreen.LoadingIndicator(composer, 0);
                composer.I();
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
