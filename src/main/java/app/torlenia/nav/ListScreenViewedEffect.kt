package app.torlenia.nav

import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel

/**
 * Ignores p1 and only calls onListScreenViewed on the view model.
 */
class ListScreenViewedEffect(val viewModel: TorleNiaListViewModel) : suspend (dc0.h0_2) -> Unit {
	override suspend fun invoke(p1: dc0.h0_2) { viewModel.onListScreenViewed() }
}
