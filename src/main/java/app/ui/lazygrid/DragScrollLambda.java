/*
 * One-argument callback with two behaviours. Variant 0 consumes a drag delta on an m0_2 state: it
 * accumulates fractional pixels in state.o and scrolls by whole steps once more than half a pixel
 * is pending. It returns the amount consumed. Any other variant formats a "name: value" label for
 * an index of a uc0.e_2.
 */
package app.ui.lazygrid;

import app.compose.bindings.b2_2;

import app.ui7.x3_2;

public final class DragScrollLambda implements f90.l_2 {
    public final int variant;
    public final Object receiver;

    public DragScrollLambda(Object receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0: {
                m0_2 state = (m0_2) this.receiver;
                // The input is negated here and the result is negated again on return, so the
                // caller gets the consumed amount in its own sign.
                float delta = -(Float) o;
                x3_2 measureResult = state.d;
                // If scrolling is not possible in this direction, delta becomes 0 and nothing is
                // consumed.
                if (delta < 0.0F && !state.d() || delta > 0.0F && !state.b()) {
                    delta = 0.0F;
                } else {
                    // The remainder left by a previous call should be no more than half a pixel;
                    // anything larger is reported through i0.d_2.c.
                    if (!(Math.abs(state.o) <= 0.5F)) {
                        i0.d_2.c("entered drag with non-zero pending scroll");
                    }
                    // Only scroll once the accumulated pending delta reaches half a pixel
                    if (Math.abs(state.o += delta) > 0.5F) {
                        float pending = state.o;
                        int roundedDelta = h90.a_2.b(pending);
                        // If the approach state cannot shift by the same amount, the whole scroll
                        // is dropped so that both states stay in step.
                        b0_2 scrolled = ((b0_2) measureResult.getValue()).h(roundedDelta, !state.a);
                        if (scrolled != null) {
                            b0_2 approach = state.b;
                            if (approach != null) {
                                b0_2 approachScrolled = approach.h(roundedDelta, true);
                                if (approachScrolled != null) {
                                    state.b = approachScrolled;
                                } else {
                                    scrolled = null;
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.f(scrolled, state.a, true);
                            b2_2.c(state.u);
                            state.h(pending - state.o, scrolled);
                        } else {
                            // When no shifted result is available, a remeasurement is requested
                            // and the current measure result is reapplied instead.
                            d3.b2_2 remeasurement = state.h;
                            if (remeasurement != null) {
                                remeasurement.f();
                            }
                            state.h(pending - state.o, (b0_2) measureResult.getValue());
                        }
                    }
                    // Any remainder over half a pixel is treated as not consumed. For example,
                    // delta 10 with 2 left in state.o returns -8, and state.o is reset to 0.
                    if (!(Math.abs(state.o) <= 0.5F)) {
                        delta -= state.o;
                        state.o = 0.0F;
                    }
                }
                return -delta;
            }
            default: {
                // Builds the text as f(index) + ": " + h(index).i().
                int index = (Integer) o;
                Object descriptor = this.receiver;
                return ((uc0.e_2) descriptor).f(index) + ": " + ((uc0.e_2) descriptor).h(index).i();
            }
        }
    }
}
