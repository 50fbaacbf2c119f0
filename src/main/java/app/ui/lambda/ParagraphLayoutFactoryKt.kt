/*
 * Reads the font resolver, density and layout direction through composer.D and returns the factory
 * kept in the composer's slot. A new factory replaces it when any input reports a change or the
 * slot holds q1.p_2.a_2.a.
 */
@file:JvmName("ParagraphLayoutFactoryKt")

package app.ui.lambda

// Remembers one factory per font resolver, density and layout direction.
fun paragraphLayoutFactory(composer: q1.p_2): ParagraphLayoutFactory {
    val fontFamilyResolver = composer.D(g3.u1_2.k_3) as u3.o_2.a_2
    val density = composer.D(g3.u1_2.h_4) as c4.d_2
    val layoutDirection = composer.D(g3.u1_2.n_3) as c4.r_2
    // Non-short-circuit or runs every N and e call even after one returns true.
    val changed = composer.N(fontFamilyResolver) or composer.N(density) or
        composer.e(layoutDirection.ordinal) or composer.e(8)
    var factory: Any? = composer.z()
    if (changed || factory === q1.p_2.a_2.a) {
        factory = ParagraphLayoutFactory(fontFamilyResolver, density, layoutDirection)
        composer.s(factory)
    }
    return factory as ParagraphLayoutFactory
}
