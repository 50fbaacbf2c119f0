/*
 * Runs with a d3.y_2 each time. It stores that value in state c and writes its width to d. It then
 * works out the vertical room inside the window's visible display frame, less margin b at each
 * edge, and writes that room, never below 0, to e.
 */
package m1;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b7_2 implements Function1 {
    public final jm_2 a;
    public final int b;
    public final q1.v1_2 c;
    public final q1.t1_2 d;
    public final q1.t1_2 e;

    public b7_2(jm_2 a, int b, q1.v1_2 c, q1.t1_2 d, q1.t1_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object arg1) {
        d3.y_2 coordinates = (d3.y_2) arg1;
        q1.v1_2 state = this.c;
        // This is stored first because the bounds below are read back from the same state.
        state.setValue(coordinates);
        // The upper 32 bits of the packed size hold the width.
        int width = (int) (coordinates.a() >> 32);
        d.c(width);
        View view = this.a.a;
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        int bottom = rect.bottom;
        d3.y_2 current = (d3.y_2) state.getValue();
        l2.d_2 bounds;
        if (current != null && current.b()) {
            bounds = com.google.android.recaptcha.internal.i_2.b(current.N(0L), c4.q_2.f(current.a()));
        } else {
            bounds = l2.d_2.e;
        }
        int margin = this.b;
        int minY = top + margin;
        int maxY = bottom - margin;
        float boundsTop = bounds.b;
        float boundsBottom;
        int height;
        // Use the larger free space above or below the anchor while it is inside the visible frame.
        if (!(boundsTop > bottom) && !((boundsBottom = bounds.d) < top)) {
            // With a frame from 0 to 2000, a margin of 48 and bounds from 500 to 600, this gives
            // max(452, 1352) = 1352 before h90.a_2.b.
            height = h90.a_2.b(Math.max(boundsTop - minY, maxY - boundsBottom));
        } else {
            // In the same frame, bounds wholly outside it give 1952 - 48 = 1904.
            height = maxY - minY;
        }
        // A margin larger than half the frame makes the value negative, which is clamped to 0
        // here.
        int max = Math.max(height, 0);
        e.c(max);
        return Unit.INSTANCE;
    }
}
