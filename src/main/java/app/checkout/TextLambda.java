/*
 * Holds a text and a kind fixed by the constructor that ran. The one-argument constructor gives
 * kind 0, which draws the text with uj_2.b when the changed check passes and otherwise calls H().
 * The two-argument constructor gives kind 1, which ignores the incoming flags and calls
 * InboxScreen.Avatar with a_2.f(1).
 */
package app.checkout;

import hm.a_2;
import app.inbox.InboxScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui6.uj_2;

public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;

    public TextLambda(String text) {
        this.kind = 0;
        this.text = text;
    }

    public TextLambda(String text, int i) {
        this.kind = 1;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes this branch, although only the two-argument constructor sets
        // 1.
        if (this.kind != 0) {
            q1.p_2 composer = (q1.p_2) composerArg;
            ((Number) changedArg).intValue();
            int changed = a_2.f(1);
            InboxScreen.Avatar(this.text, composer, changed);
            return Unit.INSTANCE;
        }
        q1.p_2 composer2 = (q1.p_2) composerArg;
        int changed2 = ((Number) changedArg).intValue();
        // changed 2 or 6 gives (changed & 3) == 2 and leads to H(); changed 0 or 3 draws the text.
        if (composer2.r(changed2 & 1, (changed2 & 3) != 2)) {
            uj_2.b(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
        } else {
            composer2.H();
        }
        return Unit.INSTANCE;
    }
}
