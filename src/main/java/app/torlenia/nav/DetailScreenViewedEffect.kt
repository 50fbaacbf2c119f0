/*
 * Wraps a coroutine block that ignores its scope and passes contentKey, possibly null, to
 * onDetailScreenViewed.
 */
package app.torlenia.nav

import kotlinx.coroutines.CoroutineScope

import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel

class DetailScreenViewedEffect(val viewModel: TorleNiaListViewModel, val contentKey: String?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) { viewModel.onDetailScreenViewed( contentKey ) }
}
