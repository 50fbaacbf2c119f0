/*
 * Hosts the muster navigation graph in a Compose view inside a Hilt-injected fragment.
 * onCreateView builds a ComposeView whose content remembers one NavHostController and a
 * MusterNavLambda graph builder, then starts a NavHost at the "muster_navigation" route.
 * LetterNavigationProvider pairs that controller with the injected AppNavigator, so code written
 * against DocumentRepository can navigate within the graph.
 */
package app.letter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.accountdeletion.MusterNavLambda
import app.attribution.AppNavigator
import app.attribution.DocumentRepository
import app.attribution.NamedEntity
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.NavHostController
import javax.inject.Inject

/** Home's muster tab: the muster graph, opening on the muster home. */
@AndroidEntryPoint(Fragment::class)
class LetterFragment : Hilt_LetterFragment() {

    @Inject
    lateinit var cymedorNavigationProvider: AppNavigator

    /** Scoped to the host activity, so the muster's screens share one MusterViewModel. */
    val viewModel: MusterViewModel by activityViewModels()

    /**
     * Reads the fragment's injected navigator once, at construction, so it must be built after
     * Hilt has filled cymedorNavigationProvider; before that, the lateinit read throws.
     */
    class LetterNavigationProvider(
        private val navController: NavHostController,
        fragment: LetterFragment,
    ) : DocumentRepository {
        private val provider = fragment.cymedorNavigationProvider
        override val navigator get() = provider
        override val navHostController get() = navController

        // By default sets launchSingleTop, so navigating to the screen already on top of the back
        // stack reuses it rather than pushing a second copy; pass another block to change the
        // options.
        internal fun navigate(screen: NamedEntity, block: (NavOptionsBuilder) -> Unit = { it.launchSingleTop = true }) =
            navigateTo(screen, block)

        fun navigateBack() = popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(false) {
                    Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.statusBars)) {
                        val navController = rememberNavController()
                        // Keyed on the fragment and the controller, so the graph builder is
                        // recreated only when one of them changes, not on every recomposition.
                        val graph = remember(this@LetterFragment, navController) { MusterNavLambda(navController, this@LetterFragment) }
                        NavHost(navController, "muster_navigation", builder = graph)
                    }
                }
            }
        }
    }
}
