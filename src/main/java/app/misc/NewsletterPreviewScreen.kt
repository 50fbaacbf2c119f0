/*
 * Reads the url from the NewsletterPreview route on the back stack entry and shows
 * NewsletterPreviewContent with it and a back action that pops the navigation stack.
 */
package app.misc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.cymedor.android.features.letter.history.LetterHistoryDestinations
import app.letter.ui2.NewsletterPreviewContent

@Composable
fun NewsletterPreviewScreen(
    navigationState: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // toRoute decodes this entry's arguments into the destination class, so the screen must be
    // registered under NewsletterPreview.
    val arguments = backStackEntry.toRoute<LetterHistoryDestinations.NewsletterPreview>()
    val url = arguments.url

    // Only navigationState is captured, so url needs no dependency check here.
    val onBack = remember(navigationState) { { navigationState.popBackStack(); Unit } }

    NewsletterPreviewContent(url, onBack)
}
