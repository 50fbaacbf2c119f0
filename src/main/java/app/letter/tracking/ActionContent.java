/*
 * Wraps a call to TrackingComposables.PlaceholderBox as a two-argument function. It passes the
 * stored modifier and events, and the stored changed value with its lowest bit set.
 */
package app.letter.tracking;

public final class ActionContent implements f90.p_2 {
    public final f90.a_2 events;
    public final f2.j_2 modifier;
    public final int changed;

    public ActionContent(int i, f2.j_2 modifier, f90.a_2 events) {
        this.events = events;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        // For example, changed 6 goes in as 6 | 1 = 7 before hm.a_2.f.
        TrackingComposables.PlaceholderBox(hm.a_2.f(this.changed | 1), this.modifier, this.events, composer);
        return q80.w_2.a;
    }
}
