package app.newsletter.checkout

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

public class BrowseLoggingEffect(private val navController: NavController) :
    suspend (CoroutineScope) -> Unit {
  /**
   * Ignores the given scope and only calls j() on the controller.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    navController.j()
  }
}
