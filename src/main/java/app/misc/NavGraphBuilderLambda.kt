package app.misc

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import app.analytics2.FirebaseEventSender

import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.features.letter.activities.LetterMessageHistoryAction
import com.cymedor.android.features.letter.history.LetterHistoryDestinations

import kotlin.reflect.typeOf

import kotlinx.serialization.json.Json

/**
 * Slots are cast per seedUniqueId. For 0 they hold the logger, the NavController and the action.
 * Otherwise they hold a state list, an entry and a navigator.
 */
class NavGraphBuilderLambda(val pixel: Any?, val seedUniqueId: Int, val magnet: Any?, val transformer: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? =
        when (seedUniqueId) {
            0 -> {
                val eventLogger = pixel as FirebaseEventSender
                val navController = magnet as NavController
                val onAction = transformer as LetterMessageHistoryAction
                val navGraphBuilder = receiver as NavGraphBuilder
                // Each route pairs its own push and pop transitions. Push slides toward Start, pop
                // toward End.
                navGraphBuilder.composable<LetterHistoryDestinations.List>(
                    enterTransition = ListEnterTransition,
                    exitTransition = ListExitTransition,
                    popEnterTransition = ListPopEnterTransition,
                    popExitTransition = ListPopExitTransition
                ) { LetterHistoryScreen(eventLogger, navController, onAction) }
                // Detail has a Letter field. A custom-typed route field needs a NavType in
                // typeMap, here JSON via LetterNavType, or the route cannot be registered.
                navGraphBuilder.composable<LetterHistoryDestinations.Detail>(
                    typeMap = mapOf(typeOf<Letter>() to LetterNavType(Json)),
                    enterTransition = DetailEnterTransition,
                    exitTransition = DetailExitTransition,
                    popEnterTransition = DetailPopEnterTransition,
                    popExitTransition = DetailPopExitTransition
                ) { LetterDetailScreen(navController, onAction) }
                navGraphBuilder.composable<LetterHistoryDestinations.NewsletterPreview>(
                    enterTransition = NewsletterPreviewEnterTransition,
                    exitTransition = NewsletterPreviewExitTransition,
                    popEnterTransition = NewsletterPreviewPopEnterTransition,
                    popExitTransition = NewsletterPreviewPopExitTransition
                ) { NewsletterPreviewScreen(navController) }
                // Branch 0 only registers routes, so its result is Unit.
                Unit
            }
            else -> {
                val dialogsToDispose = pixel as SnapshotStateList<NavBackStackEntry>
                val backStackEntry = magnet as NavBackStackEntry
                val navigator = transformer as g9.n_2
                // The entry is added first, so the list already contains it when the call below
                // runs.
                dialogsToDispose.add(backStackEntry)
                g9.l_2(navigator, backStackEntry, dialogsToDispose)
            }
        }
}
