package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.torlenia.nav.NavGraphLambda
import app.torlenia.nav.TorleNiaListener
import com.cymedor.android.torlenia.ui.navigation.TorleNiaDestinations

/**
 * The weekly updates screens (list, then a week's detail) in one nav graph, whose entry holds the
 * view model both share. The hosting activity is their TorleNiaListener.
 */
class WeeklyUpdatesFragment : Fragment() {

    // requireActivity throws while the fragment is detached. The activity must also implement
    // TorleNiaListener, or the cast throws.
    private val updatesListener: TorleNiaListener by lazy { requireActivity() as TorleNiaListener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    val navController = rememberNavController()
                    NavHost(
                        navController = navController,
                        startDestination = TorleNiaDestinations.List,
                        route = TorleNiaDestinations.TorleNiaRoute::class
                    ) {
                        NavGraphLambda(0, navController, updatesListener).invoke(this)
                    }
                }
            }
        }
}
