/*
 * Animates a value from an initial velocity. The constructor derives start vector d, end value g,
 * duration h and end velocity f from the factory's g4_2. Frame calls compute per-component results
 * until c(playTimeNanos) returns true, then return g or f.
 */
package app.animation

@Suppress("UNCHECKED_CAST")
class y_2<T, V : t_2>(
    stateFactory: z_2<T>,
    typeConverter: e3_2<T, V>,
    initialValue: T,
    initialVelocity: V,
) : i_2<T, V> {
    @JvmField val a: g4_2 = stateFactory.a()
    @JvmField val b: e3_2<T, V> = typeConverter
    @JvmField val c: T = initialValue
    @JvmField val d: V
    @JvmField val e: V
    @JvmField val g: T
    @JvmField val h: Long
    @JvmField val f: V

    init {
        d = b.a().invoke(c) as V
        e = ai.l_2.b(initialVelocity) as V
        g = (b.b() as Function1<Any?, Any?>).invoke(a.b(d, initialVelocity)) as T

        if (a.c == null) {
            a.c = d.c()
        }
        val velocityVector: t_2 = a.c

        var maxDuration = 0L
        // The duration is the largest per-component result of a.a.c, and it starts from 0, so h is
        // never negative.
        for (i in 0 until velocityVector.b()) {
            val duration = a.a.c(initialVelocity.a(i))
            maxDuration = duration.coerceAtLeast(maxDuration)
        }

        h = maxDuration

        f = ai.l_2.b(a.c(h, d, initialVelocity)) as V

        // Keep every component of the end velocity within the allowed range
        for (i in 0 until f.b()) {
            // For example, with a.a() at 100, a component of 250 becomes 100 and -250 becomes
            // -100. A negative a.a() makes coerceIn throw IllegalArgumentException.
            f.e(f.a(i).coerceIn(-a.a(), a.a()), i)
        }
    }

    override fun a(): Boolean = false

    override fun b(playTimeNanos: Long): V =
        if (!c(playTimeNanos)) {
            a.c(playTimeNanos, d, e) as V
        } else f

    override fun d(): Long = h

    override fun e(): e3_2<T, V> = b

    override fun f(playTimeNanos: Long): T {
        if (!c(playTimeNanos)) {
            val convert = b.b() as Function1<Any?, Any?>
            val state = a
            val initial = d
            // The output vector in state.b is created on first use and then reused for every later
            // frame.
            if (state.b == null) {
                state.b = initial.c()
            }
            val size = state.b.b()
            for (i in 0 until size) {
                state.b.e(state.a.a(initial.a(i), e.a(i), playTimeNanos), i)
            }
            return convert.invoke(state.b) as T
        }
        return g
    }

    override fun g(): T = g
}
