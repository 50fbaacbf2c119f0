/*
 * Replays Spacers.spacerWidth with the stored size. It passes hm.a_2.f(7) as the flags on every
 * invoke, whatever changed value the constructor received.
 */
package app.ui8;

public final class FloatParamWrapper implements f90.p_2 {
    public final Spacers progress;
    public final float size;

    public FloatParamWrapper(Spacers spacers, float size, int changed) {
        this.progress = spacers;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int flags = hm.a_2.f(7);
        this.progress.spacerWidth(this.size, composer, flags);
        return q80.w_2.a;
    }
}
