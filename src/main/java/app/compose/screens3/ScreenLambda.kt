/*
 * Chooses composable content by kind and casts one untyped captured value to the type that branch
 * needs, so each kind must come with a matching argument.
 */
package app.compose.screens3

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController

import com.cymedor.android.R
import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel
import com.cymedor.android.torlenia.ui.composables.PhoneVerificationNavHost

import app.ui8.ThemedComponents

/**
 * Composable content selected by [kind]: the order history title bar (0)
 * or the phone verification screen (any other value).
 */
class ScreenLambda (
    val capturedArg: Any,
    val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // An unchecked cast: kind 0 with anything other than a no-argument function in
                // capturedArg throws ClassCastException on invoke.
                val onCollapseChange = capturedArg as () -> Unit
                // The title bar always shows back, which goes to onCollapseChange.
                ThemedComponents.TopBar(
                    text = stringResource(id = R.string.order_history_title),
                    showBack = true,
                    onBack = onCollapseChange)

            }
            else -> {
                // Any nonzero kind, for example 1 or -1, needs a VerificationNumberActivity here,
                // or the cast throws.
                val activity = capturedArg as VerificationNumberActivity
                // rememberNavController keeps one controller across recompositions and
                // hiltViewModel supplies the view model; both go with the activity into the nav
                // host.
                val navController = rememberNavController()
                val viewModel: VerificationViewModel = hiltViewModel()
                Surface {
                    PhoneVerificationNavHost(
                        activity,
                        viewModel,
                        navController
                    )
                }
            }
        }
    }
}
