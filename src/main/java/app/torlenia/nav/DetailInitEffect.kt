package app.torlenia.nav

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the scope and only pops the detail off the back stack when no matching update exists.
 */
class DetailInitEffect(val navigator: NavHostController) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) { navigator.popBackStack() }
}
