package app.newsletter.checkout

/**
 * Despite the Wide name, this passes 4, the same as ContentSlideOut.
 */
object ContentSlideOutWide : f90.l_2 {
    override fun invoke(scope: Any?): Any? {
        val transitionScope = scope as a0.v_2
        return a0.o1_2.g(
            b0.n_2.d(300, 0, null, 6), 2)
            .b(transitionScope
                .f(4, b0.n_2.d(300, 0, b0.f0_2.a, 2), a0.u_2.a))
    }
}
