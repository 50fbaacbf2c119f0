/*
 * Builds a scroll modifier driven by a shared j3_2 position. It reads the orientation from
 * position.f and the layout direction from composer.D. It caches a delta consumer, a scrollable
 * state and a g3_2 wrapper in the composer, then passes them to f0.e2_2.b. All of this runs inside
 * a group opened with O and closed with I.
 */
package app.ui.lambdas;

import q1.p_2$a_2$a;

public final class DropdownLayoutLambda implements f90.q_2 {
    public final j3_2 state;
    public final boolean expanded;
    public final h0.l_2 interactionSource;

    public DropdownLayoutLambda(j3_2 j3_2Var, boolean z11, h0.l_2 l_2Var) {
        this.state = j3_2Var;
        this.expanded = z11;
        this.interactionSource = l_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j3_2 position = state;
        q1.x3_2 orientationState = position.f;
        f2.j_2 modifier = (f2.j_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        ((Integer) obj3).getClass();
        composer.O(-2137546592);
        Object layoutDirection = composer.D(g3.u1_2.n_3);
        c4.r_2 rtl = c4.r_2.Rtl;
        boolean enabledValue = true;
        int isRtl = layoutDirection == rtl ? 1 : 0;
        // reverseDirection is true for a vertical orientation or any non-Rtl direction. It is
        // therefore false only when the orientation is horizontal and the direction is Rtl.
        boolean reverseDirection = (f0.o1_2) orientationState.getValue() == f0.o1_2.Vertical || isRtl == 0;
        boolean positionChanged = composer.N(position);
        Object consumeDelta = composer.z();
        p_2$a_2$a empty = q1.p_2.a_2.a;
        // The delta consumer is rebuilt whenever composer.N reports that the position changed, or
        // when nothing is cached yet.
        if (positionChanged || consumeDelta == empty) {
            consumeDelta = new a10.a0_2(position, 4);
            composer.s(consumeDelta);
        }
        // The scrollable below is created only on the first run. It captures this holder rather
        // than the lambda itself.
        q1.v1_2 currentConsumeDelta = cf.h_2.j((f90.l_2) consumeDelta, composer);
        Object scrollableValue = composer.z();
        // There are no keys here, so the scrollable state is created and stored once, the first
        // time z() returns the empty marker.
        if (scrollableValue == empty) {
            d1.r_2 deltaHandler = new d1.r_2(currentConsumeDelta, 1);
            f0.m scrollable = new f0.m(deltaHandler);
            composer.s(scrollable);
            scrollableValue = scrollable;
        }
        f0.q2_2 scrollableState = (f0.q2_2) scrollableValue;
        // The single | runs N on both values. The g3_2 wrapper is recreated if either the
        // scrollable state or the position changed.
        boolean inputsChanged = composer.N(scrollableState) | composer.N(position);
        Object wrapperValue = composer.z();
        if (inputsChanged || wrapperValue == empty) {
            wrapperValue = new g3_2(scrollableState, position);
            composer.s(wrapperValue);
        }
        // Scrolling is enabled only when expanded is true and position.b is nonzero. For example,
        // expanded with a value of 0.0 gives false.
        f2.j_2 result = f0.e2_2.b((g3_2) wrapperValue, (f0.o1_2) orientationState.getValue(),
                !expanded || position.b.getFloatValue() == 0.0F ? false : enabledValue, reverseDirection,
                this.interactionSource);
        composer.I();
        return result;
    }
}
