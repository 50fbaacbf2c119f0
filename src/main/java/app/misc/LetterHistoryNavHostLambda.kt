/*
 * Sets up the letter history navigation inside an outer graph. It reads an optional letter from
 * the activity's intent to choose the start screen, registers the screens through
 * NavGraphBuilderLambda, and then adds the finished nested graph to the outer builder.
 */
package app.misc

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.features.letter.history.LetterHistoryActivity
import com.cymedor.android.features.letter.history.LetterHistoryDestinations

/**
 * Builds the letter history graph as a nested graph inside the host graph.
 */
class LetterHistoryNavHostLambda(val navController: NavHostController, val activity: LetterHistoryActivity) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The close action handed to every screen finishes the whole activity.
        val onAction = { activity.finish() }
        val letter = activity.intent.getParcelableExtra<Letter>("letter")
        val eventLogger = activity.eventLogger
        // Start on the detail screen when a letter was passed in
        val startDestination: LetterHistoryDestinations =
            if (letter == null) LetterHistoryDestinations.List else LetterHistoryDestinations.Detail(letter)
        val graphBuilder = NavGraphBuilderLambda(eventLogger, navController, onAction)
        val graph = NavGraphBuilder(
            navGraphBuilder.provider,
            startDestination,
            LetterHistoryDestinations.Graph::class,
            emptyMap()
        )
        // The routes must be registered on this builder before destination() builds the graph from
        // it.
        graphBuilder.invoke(graph)
        navGraphBuilder.destination(graph)
    }
}
