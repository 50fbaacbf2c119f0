package app.newsletter.checkout

/**
 * Identical to ContentFadeOut; it passes 4 where the Wide variant passes 5.
 */
object ContentFadeIn : f90.l_2 {
    override fun invoke(scope: Any?): Any? {
        val transitionScope = scope as a0.v_2
        return a0.o1_2.f(
            b0.n_2.d(300, 0, null, 6), 2)
            .b(transitionScope
                .e(4, b0.n_2.d(300, 0, b0.f0_2.b, 2), a0.t_2.a))
    }
}
