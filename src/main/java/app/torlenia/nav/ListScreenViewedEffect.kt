package app.torlenia.nav

import kotlinx.coroutines.CoroutineScope

import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel

/**
 * Ignores the scope and only calls onListScreenViewed on the view model.
 */
class ListScreenViewedEffect(val viewModel: TorleNiaListViewModel) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) { viewModel.onListScreenViewed() }
}
