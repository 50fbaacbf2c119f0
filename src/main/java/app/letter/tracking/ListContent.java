/*
 * Renders one of two bodies chosen by kind, both with the stored modifier. 0 casts events to a
 * List for TrackingComposables.TrackingEventList. Any other value casts it to an f90.a_2 for
 * GiftCardOverviewScreenKt.SendGiftCardWithLetter.
 */
package app.letter.tracking;

import app.wallet3.GiftCardOverviewScreenKt;

import java.util.List;

public final class ListContent implements f90.p_2 {
    public final int kind;
    public final Object events;
    public final f2.j_2 modifier;

    /**
     * The int i is not kept; only kind selects the branch.
     */
    public ListContent(Object obj, f2.j_2 modifier, int i, int kind) {
        this.kind = kind;
        this.events = obj;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List list = (List) this.events;
                q1.p_2 composer = (q1.p_2) obj;
                ((Integer) obj2).intValue();
                TrackingComposables.TrackingEventList(list, this.modifier, composer, hm.a_2.f(49));
                return q80.w_2.a;
            default:
                f90.a_2 action = (f90.a_2) this.events;
                q1.p_2 composer2 = (q1.p_2) obj;
                ((Integer) obj2).intValue();
                // Here the hm.a_2.f value comes first in the argument list, while the list branch
                // passes it last.
                GiftCardOverviewScreenKt.SendGiftCardWithLetter(hm.a_2.f(1), this.modifier, action, composer2);
                return q80.w_2.a;
        }
    }
}
