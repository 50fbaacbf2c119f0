/*
 * When invoked on a draw scope, calls L1 on that scope and then draws with the captured brush from
 * start to end in the given style.
 */
package app.core2;

public final class DrawBrushAction implements f90.l_2 {
    public final m2.x_2 sink;
    public final long start;
    public final long end;
    public final o2.f_2 style;

    public DrawBrushAction(m2.x_2 brush, long j, long j2, o2.f_2 style) {
        this.sink = brush;
        this.start = j;
        this.end = j2;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1) {
        o2.c_2 scrollableState = (o2.c_2) p1;
        scrollableState.L1();
        o2.e_2.M(scrollableState, this.sink, this.start, this.end, 0.0F, this.style, 104);
        return q80.w_2.a;
    }
}
