package app.torlenia.nav

import com.cymedor.android.torlenia.ui.navigation.TorleNiaDestinations
import weeklyupdateslist.ListScreenContent

/**
 * kind 0 registers the List and Detail destinations from first and second. Any other kind forwards
 * p1.
 */
class NavGraphLambda( val kind: Int, val first: Any?, val second: Any? ) : (Any?) -> Any? {
	override fun invoke( p1 : Any? ) : Any? {
		when ( kind ) {
			0 -> {
				val navController = first as e9.f0_2
				val updatesListener = second as TorleNiaListener
				val builder = p1 as e9.w0_2
				val listContent = y1.h_2( -899487906, ListScreenContent( navController, updatesListener, 1 ), true )
				val typeMap = r80.w_2.a
				// Both destinations share typeMap. The Wide transitions pass 5 where the others
				// pass 4.
				g9.u_2.a( builder, TorleNiaDestinations.List::class, typeMap, ListEnterFadeSlide, ListExitFadeSlide, ListEnterFadeSlideWide, ListExitFadeSlideWide, listContent )
				val detailContent = y1.h_2( -1147292587, DetailScreenContent( navController, updatesListener ), true )
				g9.u_2.a( builder, TorleNiaDestinations.Detail::class, typeMap, DetailEnterFadeSlide, DetailExitFadeSlide, DetailEnterFadeSlideWide, DetailExitFadeSlideWide, detailContent )
				return Unit
			}
			else -> {
				// state.t runs before observer.d, and a null observer is skipped.
				val state = first as q1.m0_2
				val observer = second as y.n0_2?
				state.t( p1 )
				observer?.d( p1 )
				return Unit
			}
		}
	}
}
