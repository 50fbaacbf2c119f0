/*
 * Wraps the view model's resolveBaseName as a (String) -> String function callers can invoke
 * directly.
 */
package app.inbox

import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel

class BaseNameResolver(
    private val viewModel: LetterDashboardScreenViewModel,
) : (String) -> String {
    override fun invoke(name: String): String =
        viewModel.resolveBaseName(name)
}
