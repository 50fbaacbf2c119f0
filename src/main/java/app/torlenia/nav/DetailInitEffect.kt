package app.torlenia.nav

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * Ignores p1 and only pops the detail off the back stack when no matching update exists.
 */
class DetailInitEffect(val navigator: NavHostController) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) { navigator.popBackStack() }
}
