/*
 * Forwards a title, a TrackingChip and an f90.a_2 action to TrackingComposables.HelpSection.
 */
package app.letter.tracking;

public final class TitleContent implements f90.p_2 {
    public final f90.a_2 action;
    public final TrackingChip items;
    public final String title;
    public final int changed;

    public TitleContent(String str, TrackingChip trackingChip, f90.a_2 action, int i) {
        this.title = str;
        this.items = trackingChip;
        this.action = action;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on, so a changed value of 0 or 1 both pass 1 to hm.a_2.f.
        TrackingComposables.HelpSection(this.title, this.items, this.action, composer, hm.a_2.f(this.changed | 1));
        return q80.w_2.a;
    }
}
