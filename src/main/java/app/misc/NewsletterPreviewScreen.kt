package app.misc

import callbacks.NavigationAction
import com.cymedor.android.features.letter.history.LetterHistoryDestinations
import app.letter.ui2.NewsletterPreviewContent

class NewsletterPreviewScreen(
    val navigationState: e9.f0_2
) : Function4<a0.r_2, e9.y_2, q1.p_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        animatedContentScope: a0.r_2,
        backStackEntry: e9.y_2,
        composer: q1.p_2,
        num: Int
    ) {
        // The result is cast with as, so any other argument type throws ClassCastException.
        val arguments = e9.z_2.a(backStackEntry, LetterHistoryDestinations.NewsletterPreview::class)
            as LetterHistoryDestinations.NewsletterPreview
        val url = arguments.url

        val navController = navigationState

        // Only navController is captured, so url needs no dependency check here.
        val rememberHandler = composer.B(navController)

        var current = composer.z()

        if (rememberHandler || current === q1.p_2.a_2.a) {

            current = NavigationAction(navController, 3)

            composer.s(current)
        }

        NewsletterPreviewContent(url, current as () -> Unit, composer, 0)
    }
}
