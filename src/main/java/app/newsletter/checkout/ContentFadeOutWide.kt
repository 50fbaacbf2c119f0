package app.newsletter.checkout

/**
 * Identical to ContentFadeInWide; it passes 5 to e(...).
 */
object ContentFadeOutWide : f90.l_2 {
    override fun invoke(scope: Any?): Any? =
        a0.o1_2.f(
            b0.n_2.d(300, 0, null, 6), 2)
            .b((scope as a0.v_2)
                .e(5, b0.n_2.d(300, 0, b0.f0_2.b, 2), a0.t_2.a))
}
