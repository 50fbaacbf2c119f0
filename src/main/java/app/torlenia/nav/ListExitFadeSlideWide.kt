package app.torlenia.nav

import a0.o1_2
import app.animation.f0_2

/**
 * Same as ListExitFadeSlide except it passes 5 to p1.f.
 */
object ListExitFadeSlideWide : (a0.v_2) -> Any? {
	override fun invoke(p1 : a0.v_2) = o1_2.g( b0.n_2.d(300, 0, null, 6), 2 ).b( p1.f( 5, b0.n_2.d(300, 0, f0_2.a, 2), a0.u_2.a ) )
}
