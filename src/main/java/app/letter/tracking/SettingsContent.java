/*
 * Forwards a TrackingChip to TrackingComposables.TrackingChip with hm.a_2.f of the stored changed
 * value, lowest bit set. For example, 4 becomes 5.
 */
package app.letter.tracking;

public final class SettingsContent implements f90.p_2 {
    public final TrackingChip events;
    public final int changed;

    public SettingsContent(TrackingChip trackingChip, int i) {
        this.events = trackingChip;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        TrackingComposables.TrackingChip(this.events, composer, hm.a_2.f(this.changed | 1));
        return q80.w_2.a;
    }
}
