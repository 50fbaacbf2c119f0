package app.torlenia.nav

import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel

/**
 * Reports the detail view using the contentKey captured at construction.
 */
class DetailScreenViewedEffect(val viewModel: TorleNiaListViewModel, val contentKey: String) : suspend (dc0.h0_2) -> Unit {
	override suspend fun invoke(p1: dc0.h0_2) { viewModel.onDetailScreenViewed( contentKey ) }
}
