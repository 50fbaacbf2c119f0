/*
 * Serves two call shapes chosen by kind. With 0 it renders NewsletterScreens.labeledRow from two
 * strings; with any other value it runs ObserveAsEvents with a flow and an event callback. first
 * and second are cast to the types that kind implies, so a mismatched pair throws
 * ClassCastException on invoke.
 */
package app.newsletter;

import app.compose.events.ObserveAsEventsKt2;

public final class DispatchingEffect implements f90.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The second constructor argument is ignored, and kind comes third, after first.
     */
    public DispatchingEffect(Object first, int unused, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        switch (kind) {
            case 0:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    q1.p_2 composer = (q1.p_2) value;
                    ((Integer) value1).getClass();
                    // Both branches pass the value of hm.a_2.f(1) and discard the incoming int.
                    NewsletterScreens.labeledRow(firstText, secondText, composer, hm.a_2.f(1));
                    return q80.w_2.a;
                }
            default:
                {
                    gc0.f_2 flow = (gc0.f_2) this.first;
                    f90.l_2 onEvent = (f90.l_2) this.second;
                    q1.p_2 composer = (q1.p_2) value;
                    ((Integer) value1).getClass();
                    ObserveAsEventsKt2.ObserveAsEvents(flow, onEvent, composer, hm.a_2.f(1));
                    return q80.w_2.a;
                }
        }
    }
}
