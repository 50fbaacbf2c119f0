/*
 * Holds every argument of TrackingComposables.TrackingCard and replays them in order when invoked.
 * It adds the composer and hm.a_2.f of changed with its low bit set.
 */
package app.letter.tracking;

public final class TrackerContent implements f90.p_2 {
    public final LetterTrackingUiState activity;
    public final f90.a_2 first;
    public final f90.a_2 second;
    public final f90.a_2 third;
    public final f2.j_2 style;
    public final int changed;
    public final f90.p_2 content;

    public TrackerContent(LetterTrackingUiState letterTrackingUiState, f90.a_2 first, f90.a_2 second, f90.a_2 third, f2.j_2 style, f90.p_2 content, int changed) {
        // The LetterTrackingUiState is stored in the field named activity. The three f90.a_2
        // values keep their order as first, second and third.
        this.activity = letterTrackingUiState;
        this.first = first;
        this.second = second;
        this.third = third;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        // For example, changed 8 is sent as 9.
        TrackingComposables.TrackingCard(this.activity, this.first, this.second, this.third, this.style, this.content, composer, hm.a_2.f(this.changed | 1));
        return q80.w_2.a;
    }
}
