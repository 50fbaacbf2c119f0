/*
 * Captures the five arguments of e1.i1_2.b and replays that call with the composer passed to
 * invoke. Before the call it ORs 1 into the stored flags.
 */
package app.ui5;

public final class ComposableInvokeLambda implements f90.p_2 {
    public final f2.j_2 dataSource;
    public final e1.m0_2 stateHolder;
    public final f90.l_2 content;
    public final y1.h_2 modifier;
    public final int flags;

    public ComposableInvokeLambda(f2.j_2 dataSource, e1.m0_2 stateHolder, f90.l_2 content, y1.h_2 modifier, int flags) {
        this.dataSource = dataSource;
        this.stateHolder = stateHolder;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        q1.p_2 composer = (q1.p_2) object;
        // For example, flags 6 become 7 before hm.a_2.f; the second invoke argument is ignored.
        e1.i1_2.b(this.dataSource, this.stateHolder, this.content, this.modifier, composer, hm.a_2.f(this.flags | 1));
        return q80.w_2.a;
    }
}
