/*
 * A composable callback that replays owner.g for one stored index and payload. It forwards
 * hm.a_2.f(1) as the flag word whatever it receives.
 */
package app.onboarding.screens;

public final class ContentRenderer implements f90.p_2 {
    public final PollOptionView owner;
    public final int index;
    public final Object payload;

    public ContentRenderer(PollOptionView owner, int index, Object payload, int variant) {
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q1.p_2 composer2 = (q1.p_2) composer;
        ((Integer) changed).getClass();
        int updated = hm.a_2.f(1);
        owner.g(index, payload, composer2, updated);
        return q80.w_2.a;
    }
}
