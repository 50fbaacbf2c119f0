package app.newsletter.checkout

/**
 * Differs from ContentSlideOut only by passing 5 instead of 4.
 */
object ContentSlideIn : f90.l_2 {
    override fun invoke(scope: Any?): Any? =
        a0.o1_2.g(
            b0.n_2.d(300, 0, null, 6), 2)
            .b((scope as a0.v_2).f(5, b0.n_2.d(300,
                0,
                b0.f0_2.a,
                2),
                a0.u_2.a))
}
