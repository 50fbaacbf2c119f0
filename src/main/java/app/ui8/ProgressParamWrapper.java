/*
 * Replays Spacers.spacerHeight with the stored size. Before the call, changedFlags is ORed with 1
 * and passed through hm.a_2.f; for example, 0 becomes hm.a_2.f(1) and 2 becomes hm.a_2.f(3).
 */
package app.ui8;

public final class ProgressParamWrapper implements f90.p_2 {
    public final Spacers component;
    public final float size;
    public final int changedFlags;

    public ProgressParamWrapper(Spacers spacers, float size, int changedFlags) {
        this.component = spacers;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int flags = hm.a_2.f(this.changedFlags | 1);
        this.component.spacerHeight(this.size, composer, flags);
        return q80.w_2.a;
    }
}
