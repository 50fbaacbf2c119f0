package app.torlenia.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.cymedor.android.torlenia.ui.navigation.TorleNiaDestinations
import weeklyupdateslist.ListScreenContent

/**
 * kind 0 registers the List and Detail destinations from first and second.
 */
class NavGraphLambda( val kind: Int, val first: Any?, val second: Any? ) : (Any?) -> Any? {
	override fun invoke( arg : Any? ) : Any? {
		val navController = first as NavHostController
		val updatesListener = second as TorleNiaListener
		val builder = arg as NavGraphBuilder
		// Both destinations share the default type map. The Wide transitions are the pop ones,
		// toward the end edge.
		builder.composable<TorleNiaDestinations.List>( enterTransition = ListEnterFadeSlide, exitTransition = ListExitFadeSlide, popEnterTransition = ListEnterFadeSlideWide, popExitTransition = ListExitFadeSlideWide ) {
			ListScreenContent( navController, updatesListener, it )
		}
		builder.composable<TorleNiaDestinations.Detail>( enterTransition = DetailEnterFadeSlide, exitTransition = DetailExitFadeSlide, popEnterTransition = DetailEnterFadeSlideWide, popExitTransition = DetailExitFadeSlideWide ) {
			DetailScreenContent( navController, updatesListener, it )
		}
		return Unit
	}
}
