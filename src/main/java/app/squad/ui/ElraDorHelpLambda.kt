/*
 * Same chain as the list and profile lambdas, except that reader.e receives 5, not 4.
 */
package app.squad.ui

import a0.o1_2
import a0.t_2
import a0.v_2
import app.animation.f0_2
import app.animation.n_2

object ElraDorHelpLambda : Function1<v_2, Any> {
    override fun invoke(reader: v_2): Any {
        return o1_2.f(n_2.d(300, 0, null, 6), 2).b(reader.e(5, n_2.d(300, 0, f0_2.b, 2), t_2.a))
    }
}
