package app.squads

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.analytics2.FirebaseEventSender
import app.squad.ui.ElraDorListener
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The squads tab of home: hosts the squads nav graph, from the list of the user's squads to a
 * squad's detail, settings and members. The host activity is the [ElraDorListener].
 */
@AndroidEntryPoint(Fragment::class)
class SquadsFragment : Hilt_SquadsFragment() {

    @Inject
    lateinit var eventLogger: FirebaseEventSender

    companion object {
        const val ARG_START_SQUAD_CREATION = "arg_start_squad_creation"
    }

    /** The host activity, read on first use (after attach). */
    val elraDorListener: ElraDorListener by lazy { requireActivity() as ElraDorListener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme(false) {
                    val navController = rememberNavController()
                    // Home asks for the create flow through the fragment's arguments, once.
                    LaunchedEffect(navController) {
                        if (arguments?.getBoolean(ARG_START_SQUAD_CREATION) == true) {
                            arguments?.remove(ARG_START_SQUAD_CREATION)
                            navController.navigate(ElraDorDestinations.Create)
                        }
                    }
                    Box(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.statusBars)) {
                        NavHost(navController, startDestination = ElraDorDestinations.ElraDorRoute) {
                            squadsGraph(navController, this@SquadsFragment)
                        }
                    }
                }
            }
        }
}
