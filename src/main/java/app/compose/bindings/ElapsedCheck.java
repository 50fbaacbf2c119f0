/*
 * Implements b() as a latched test. Until request.q is true, each call runs j(), folds request.o
 * into timer.a through c_2.a, and sets q when i(n, timer.a + timer.b) returns false. Once q is
 * true, later calls return it straight away.
 */
package app.compose.bindings;

import app.compose.bindings.c_2;
import app.compose.bindings.d2_2;

import app.ui7.m3_2;

public final class ElapsedCheck implements m3_2 {
    public final d2_2.a_2 state;
    public final c_2 timer;

    public ElapsedCheck(d2_2.a_2 state, c_2 timer) {
        this.state = state;
        this.timer = timer;
    }

    @Override
    public final boolean b() {
        d2_2.a_2 request = this.state;
        if (!request.q) {
            request.j();
            long computedTime = request.o;
            c_2 timer = this.timer;
            long average = timer.a = c_2.a(computedTime, timer.a);
            request.q = !request.i(request.n, average + timer.b);
        }
        return request.q;
    }
}
