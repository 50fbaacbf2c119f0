/*
 * Stores the arguments of one LoadingDots call and replays it when invoked. changedFlags gets bit
 * 1 ORed in before hm.a_2.f, while flags and visible pass through as stored.
 */
package app.ui8;

public final class BooleanParamWrapper implements f90.p_2 {
    public final boolean visible;
    public final int changedFlags;
    public final int flags;

    public BooleanParamWrapper(boolean visible, int changedFlags, int flags) {
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        LoadingDotsKt.LoadingDots(hm.a_2.f(this.changedFlags | 1), this.flags, composer, this.visible);
        return q80.w_2.a;
    }
}
