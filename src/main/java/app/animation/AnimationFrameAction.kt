/*
 * A frame callback that starts an animation run. Each invoke builds a fresh l_2 state stamped with
 * the frame time, drives it through f2_2.g, then publishes it.
 */
package app.animation

import kotlin.jvm.internal.Ref

class z1_2(
    @JvmField val a: Ref.ObjectRef<Any?>,
    @JvmField val b: Any?,
    @JvmField val c: i_2<Any?, t_2>,
    @JvmField val d: t_2,
    @JvmField val e: o_2,
    @JvmField val f: Float,
    @JvmField val g: Function1<*, *>,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val animation = c
        val converter = animation.e()
        val targetValue = animation.g()
        val onCancel = c2_2(e, 0)
        val state = l_2(b, converter, d, frameTime, targetValue, frameTime, onCancel)
        f2_2.g(state, frameTime, f, animation, e, g)

        // The shared reference is set only after f2_2.g returns.
        a.element = state
    }
}
