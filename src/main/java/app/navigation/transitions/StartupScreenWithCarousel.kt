package app.navigation.transitions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.onboarding4.StartScreen
import app.util.showAppUpdateDialog
import com.cymedor.android.features.startup.StartupViewModel
import com.cymedor.android.features.startup.models.CarouselImage
import com.cymedor.android.features.startup.models.Phrase
import io.evdadex.android.Evdadex
import io.evdadex.android.EvdadexSignInOptions
import io.evdadex.android.views.HubPageSelector

/**
 * Like StartupScreenContent, but it also renders the start screen with the carousel images and
 * phrase messages, and a sign-in callback.
 */
@Composable
fun StartupScreenWithCarousel(viewModel: StartupViewModel) {
    val images = CarouselImage.entries
    // The list keeps each phrase's message in entry order. An empty entry list gives an empty
    // list.
    val carouselPhrases = ArrayList<String>(Phrase.entries.size)
    for (phrase in Phrase.entries) {
        carouselPhrases.add(phrase.message)
    }
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState()
    // Nothing invalidates this slot, so the sign-in callback is created once and reused on every
    // later pass. It opens the Evdadex sign-in hub page with default options.
    val signIn = remember { { Evdadex.requestSignIn(HubPageSelector.SignIn, EvdadexSignInOptions()) } }
    StartScreen(signIn, state.value.isLoading, carouselPhrases, images)
    if (state.value.showAppUpdateDialog) {
        showAppUpdateDialog(context)
    }
}
