/*
 * Registers the three letter history screens (list, detail and newsletter preview) on a builder.
 * Each screen gets its four transition objects and the shared NavController. Routes are matched by
 * destination type, so navigating to an instance of one of these types opens the matching screen.
 */
package app.misc

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import app.analytics2.FirebaseEventSender

import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.features.letter.history.LetterHistoryDestinations
import com.cymedor.android.features.letter.history.viewmodels.LetterNavType

import kotlin.reflect.typeOf

import kotlinx.serialization.json.Json

/**
 * Registers the letter history routes with the logger, the NavController and the action that
 * closes the history.
 */
class NavGraphBuilderLambda(val eventLogger: FirebaseEventSender, val navController: NavHostController, val onAction: () -> Unit) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Only the list screen receives the event logger.
        navGraphBuilder.composable<LetterHistoryDestinations.List>(
            enterTransition = ListEnterTransition,
            exitTransition = ListExitTransition,
            popEnterTransition = ListPopEnterTransition,
            popExitTransition = ListPopExitTransition
        ) { LetterHistoryScreen(eventLogger, navController, onAction) }
        // The type map is needed because Detail carries a Letter, which navigation cannot place in
        // a route argument on its own.
        navGraphBuilder.composable<LetterHistoryDestinations.Detail>(
            typeMap = mapOf(typeOf<Letter>() to LetterNavType(Json)),
            enterTransition = DetailEnterTransition,
            exitTransition = DetailExitTransition,
            popEnterTransition = DetailPopEnterTransition,
            popExitTransition = DetailPopExitTransition
        ) { LetterDetailScreen(navController, onAction) }
        // The preview screen is the only one handed its NavBackStackEntry.
        navGraphBuilder.composable<LetterHistoryDestinations.NewsletterPreview>(
            enterTransition = NewsletterPreviewEnterTransition,
            exitTransition = NewsletterPreviewExitTransition,
            popEnterTransition = NewsletterPreviewPopEnterTransition,
            popExitTransition = NewsletterPreviewPopExitTransition
        ) { NewsletterPreviewScreen(navController, it) }
    }
}
