/*
 * Forwards a TrackingCheckpointUi and a boolean to TrackingComposables.TrackingEventRow. The int
 * constructor argument is not stored, so the call always passes hm.a_2.f(1).
 */
package app.letter.tracking;

public final class BooleanContent implements f90.p_2 {
    public final TrackingCheckpointUi events;
    public final boolean modifier;

    public BooleanContent(TrackingCheckpointUi trackingCheckpointUi, boolean z, int i) {
        this.events = trackingCheckpointUi;
        this.modifier = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = hm.a_2.f(1);
        TrackingComposables.TrackingEventRow(this.events, this.modifier, composer, changed);
        return q80.w_2.a;
    }
}
