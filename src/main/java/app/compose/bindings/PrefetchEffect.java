/*
 * A single-argument callback holding a prefetch state, an item factory, a subcompose state and a
 * scheduler. Each call ignores its argument, builds a new d2_2 from the last three, stores it in
 * prefetchState.d, and returns a q0_2 wrapping the prefetch state. PrefetchingContent passes it to
 * q1.w0_2.c with those four objects as keys.
 */
package app.compose.bindings;

import app.compose.bindings.c1_2;
import app.compose.bindings.d2_2;
import app.compose.bindings.h0_2;
import app.compose.bindings.h2_2;
import app.compose.bindings.q0_2;

public final class PrefetchEffect implements f90.l_2 {
    public final h0_2 viewModel;
    public final c1_2 params;
    public final d3.n2_2 state;
    public final h2_2 scheduler;

    public PrefetchEffect(c1_2 prefetchState, h0_2 itemFactory, d3.n2_2 subcomposeState, h2_2 scheduler) {
        this.params = prefetchState;
        this.viewModel = itemFactory;
        this.state = subcomposeState;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(Object obj) {
        d2_2 tracker = new d2_2(this.viewModel, this.state, this.scheduler);
        c1_2 prefetchState = this.params;
        prefetchState.d = tracker;
        return new q0_2(prefetchState);
    }
}
