package app.misc

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.features.letter.activities.LetterMessageHistoryAction
import com.cymedor.android.features.letter.history.LetterHistoryActivity
import com.cymedor.android.features.letter.history.LetterHistoryDestinations

import io.intercom.android.sdk.m5.conversation.ui.components.c

/**
 * seedUniqueId picks the branch. pixel and magnet are cast to different types in each branch, so
 * they must match the id.
 */
class LetterHistoryNavHostLambda(val seedUniqueId: Int, val pixel: Any?, val magnet: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(graph2: Any?): Any? =
        when (seedUniqueId) {
            // Branch 0 builds the letter history graph as a nested graph inside the host graph.
            0 -> {
                val navController = pixel as NavHostController
                val activity = magnet as LetterHistoryActivity
                val navGraphBuilder = graph2 as NavGraphBuilder
                val onAction = LetterMessageHistoryAction(activity, 3)
                val letter = activity.intent.getParcelableExtra<Letter>("letter")
                val eventLogger = activity.eventLogger
                // Start on the detail screen when a letter was passed in
                val startDestination: LetterHistoryDestinations =
                    if (letter == null) LetterHistoryDestinations.List else LetterHistoryDestinations.Detail(letter)
                // Routes go onto the nested builder before destination() builds it, so adding it
                // first would leave an empty graph.
                val graphBuilder = NavGraphBuilderLambda(eventLogger, 0, navController, onAction)
                // The Graph class is the nested graph's route. The empty map registers no custom
                // argument types for that route.
                val graph = NavGraphBuilder(
                    navGraphBuilder.provider,
                    startDestination,
                    LetterHistoryDestinations.Graph::class,
                    emptyMap()
                )
                graphBuilder.invoke(graph)
                navGraphBuilder.destination(graph)
                Unit
            }
            else -> c(pixel as List<Nothing>, magnet as List<Nothing>, graph2 as l0.f0_2)
        }
}
