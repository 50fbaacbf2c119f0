/*
 * Holds either an InviteCardContent or a String and draws it on invoke. Variant 0, set by the item
 * constructor, passes the item to ContactComponents.ContactRow; variant 1, set by the String
 * constructor, passes the text to uj_2.b with default-style arguments.
 */
package app.compose.referrals;

import app.ui6.uj_2;

public final class TextOrItemLambda implements f90.p_2 {
    public final int variant;
    public final Object value;

    public TextOrItemLambda(InviteCardContent item, int flags) {
        this.variant = 0;
        this.value = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    InviteCardContent item = (InviteCardContent) value;
                    q1.p_2 composer = (q1.p_2) obj;
                    ContactComponents.ContactRow(item, composer, hm.a_2.f(1));
                    return q80.w_2.a;
                }
            default:
                {
                    String text = (String) value;
                    q1.p_2 composer = (q1.p_2) obj;
                    int changed = (Integer) obj2;
                    // Example: changed = 2 gives 2 & 3 = 2, so false is passed and the text may be
                    // skipped for composer.H(); changed = 0 or 3 gives true.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        uj_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
        }
    }

    public TextOrItemLambda(String text) {
        this.variant = 1;
        this.value = text;
    }
}
