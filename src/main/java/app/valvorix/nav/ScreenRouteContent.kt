package app.valvorix.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import app.checkout.CartScreen
import app.compose.screens2.TorleNiaScreen
import app.torlenia.nav.TorleNiaListener

import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel
import com.cymedor.android.torlenia.ui.navigation.HandleListEvents
import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel

/**
 * Destination content shared by the memory book cart screen ([roleKind] 0) and the
 * weekly updates list (any other [roleKind]); [navigator] is typed by the kind.
 */
class ScreenRouteContent(
    private val backStackEntryProvider: NavController,
    private val navigator: Any,
    private val roleKind: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        slotKey: Int
    ) {
        when (roleKind) {
            0 -> {
                // Throws ClassCastException unless roleKind 0 is paired with a
                // ValvoRixNavigator.
                val cartNav = navigator as ValvoRixNavigator
                // The view model belongs to the enclosing graph's entry when there is one
                val route = entry.destination.parent?.route
                val viewModel: ValvoRixSharedViewModel = if (route == null) {
                    hiltViewModel()
                } else {
                    // Keyed on the entry so the lookup runs once per entry, not on every
                    // recomposition; getBackStackEntry throws if the parent route is not on the
                    // back stack.
                    val parentEntry = remember(entry) { backStackEntryProvider.getBackStackEntry(route) }
                    // Scoping to the parent entry lets destinations of the same graph share one
                    // view model instance.
                    hiltViewModel(parentEntry)
                }
                val cartState by viewModel.cart.collectAsStateWithLifecycle()
                CartScreen(
                    cartRes = cartState,
                    onCartClick = remember(viewModel) { { viewModel.load() } },
                    cartNav = cartNav,
                    onBack = remember(viewModel, backStackEntryProvider) {
                        { viewModel.back(backStackEntryProvider) }
                    }
                )
            }
            else -> {
                // Throws ClassCastException unless every roleKind other than 0 is paired with a
                // TorleNiaListener.
                val torleNiaListener = navigator as TorleNiaListener
                // The view model belongs to the enclosing graph's entry when there is one
                val route = entry.destination.parent?.route
                val viewModel: TorleNiaListViewModel = if (route == null) {
                    hiltViewModel()
                } else {
                    // Keyed on the entry so the lookup runs once per entry, not on every
                    // recomposition.
                    val parentEntry = remember(entry) { backStackEntryProvider.getBackStackEntry(route) }
                    hiltViewModel(parentEntry)
                }
                val updatesState by viewModel.state.collectAsStateWithLifecycle()

                val lifecycleOwner = LocalLifecycleOwner.current
                // Refreshes on every resume, including the first one and each return from another
                // screen or from the background.
                LifecycleEventEffect(
                    event = Lifecycle.Event.ON_RESUME,
                    lifecycleOwner = lifecycleOwner,
                    onEvent = remember(viewModel, torleNiaListener) {
                        { viewModel.refresh(torleNiaListener) }
                    }
                )
                HandleListEvents(viewModel, torleNiaListener)

                // Runs once each time this content enters composition, not on recomposition.
                LaunchedEffect(Unit) {
                    viewModel.onScreenViewed()
                }

                // The flag lives in the view model, so the scroll to the current week happens once
                // per view model, not once per composition.
                TorleNiaScreen(
                    state = updatesState,
                    shouldScrollToCurrentWeek = !viewModel.hasAutoScrolledToCurrentWeek,
                    onAutoScrollHandled = remember(viewModel) { {
                        viewModel.markAutoScrolledToCurrentWeek()
                    } },
                    onUpdateClick = remember(viewModel, backStackEntryProvider) {
                        { viewModel.openUpdate(it, backStackEntryProvider) }
                    },
                    onShare = remember(viewModel) { {
                        viewModel.onShare(it)
                    } },
                    onSendLetter = remember(viewModel) { { viewModel.onSendLetter() } },
                    onOpen = remember(
                        viewModel,
                        torleNiaListener
                    ) { { viewModel.open(torleNiaListener) } },
                    onDismiss = remember(torleNiaListener) {
                        {
                            torleNiaListener.dismiss()
                        }
                    },
                    null,
                    null
                )
            }
        }
    }
}
