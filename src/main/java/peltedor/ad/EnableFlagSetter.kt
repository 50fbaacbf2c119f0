/*
 * Sets c to true on the f_2 passed to it.
 */
package peltedor.ad

import xc0.f_2

object EnableFlagSetter : Function1<f_2, Unit> {
    override fun invoke(config: f_2) {
        config.c = true
    }

}
