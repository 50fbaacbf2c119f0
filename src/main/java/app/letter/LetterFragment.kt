package app.letter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.attribution.AppNavigator
import app.attribution.DocumentRepository
import app.compose.util.ComposableHost
import app.navigation2.Presenter
import javax.inject.Inject

class LetterFragment : BaseFragment() {

    @Inject
    lateinit var cymedorNavigationProvider: AppNavigator

    /** Skapa providers LAZY – de ska INTE instansieras här. */
    val lazyNavigation = lazy { LetterNavigationProvider(requireActivity().navigator2, this) }

    class LetterNavigationProvider(
        private val navigator: Presenter,
        fragment: LetterFragment,
    ) : DocumentRepository {
        /**
         * This reads the lateinit field at construction and throws if injection has not run yet.
         */
        private val provider = fragment.cymedorNavigationProvider
        override fun getNavigator() = provider
        override fun getFirestore() = navigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ComposableHost {}
            }
        }
    }
}
