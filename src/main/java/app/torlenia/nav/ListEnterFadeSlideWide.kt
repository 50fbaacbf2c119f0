package app.torlenia.nav

import a0.o1_2
import app.animation.f0_2

/**
 * Same as ListEnterFadeSlide except it passes 5 to p1.e.
 */
object ListEnterFadeSlideWide : (a0.v_2) -> Any? {
	override fun invoke(p1 : a0.v_2) = o1_2.f( b0.n_2.d(300, 0, null, 6), 2 ).b( p1.e( 5, b0.n_2.d(300, 0, f0_2.b, 2), a0.t_2.a ) )
}
