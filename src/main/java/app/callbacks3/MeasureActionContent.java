/*
 * Measures a single child with constraints adjusted from a dp value that the stored action
 * supplies on each measure pass. It reports the child's own size as the layout size.
 */
package app.callbacks3;

public final class MeasureActionContent implements f90.q_2 {
    public final f90.a_2 measure;

    public MeasureActionContent(f90.a_2 function0) {
        this.measure = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d3.a1_2 scope = (d3.a1_2) obj;
        d3.x0_2 measurable = (d3.x0_2) obj2;
        long constraints = ((c4.b_2) obj3).a;
        // The action is invoked on every measure, so a new value takes effect on the next pass.
        float dpValue = ((c4.h_2) this.measure.invoke()).a;
        // An unspecified (NaN) size contributes no minimum.
        int minHeight = c4.c_2.f(!c4.h_2.b(dpValue, Float.NaN) ? scope.q0(dpValue) : 0, constraints);
        d3.x1_2 placeable = measurable.b0(c4.b_2.a(constraints, 0, 0, minHeight, 0, 11));
        // The child's a_5 and b are used unchanged as the result size.
        return scope.P(placeable.a_5, placeable.b, r80.w_2.a, new io.intercom.android.sdk.blocks.messengercard.a_2(placeable, 2));
    }
}
