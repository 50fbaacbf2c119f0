/*
 * Contract for vector animation specs: b gives a play time, and d and e give vectors at a given
 * play time.
 */
package app.animation

interface z3_2<V : t_2> {
    fun a(): Boolean

    fun b(
        initialVector: V,
        targetVector: V,
        initialVelocityVector: V,
    ): Long

    /**
     * By default, g evaluates e at the play time that b returns for the same three vectors.
     */
    fun g(
        initialVector: V,
        targetVector: V,
        initialVelocityVector: V,
    ): V = e(
        b(
            initialVector,
            targetVector,
            initialVelocityVector,
        ),
        initialVector,
        targetVector,
        initialVelocityVector
    )

    fun d(
        playTimeNanos: Long,
        initialVector: V,
        targetVector: V,
        initialVelocityVector: V,
    ): V

    fun e(
        playTimeNanos: Long,
        initialVector: V,
        targetVector: V,
        initialVelocityVector: V,
    ): V
}
