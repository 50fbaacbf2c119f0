/*
 * Same chain as the detail and settings lambdas, except that reader.f receives 4, not 5.
 */
package app.squad.ui

import a0.o1_2
import a0.u_2
import a0.v_2
import app.animation.f0_2
import app.animation.n_2

object ElraDorMenuLambda : Function1<v_2, Any> {
    override fun invoke(reader: v_2): Any {
        return o1_2.g(n_2.d(300, 0, null, 6), 2).b(reader.f(4, n_2.d(300, 0, f0_2.a, 2), u_2.a))
    }
}
