package app.newsletter.checkout

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

public class DetailLoggingEffect(private val navController: NavController) :
    suspend (CoroutineScope) -> Unit {
  /**
   * Ignores the given scope and only pops the controller back one screen.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    navController.popBackStack()
  }
}
