package app.verification.injection

import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import app.compose.screens3.ScreenLambda
import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity

/** The activity's content: ScreenLambda's phone verification body (kind 1) under the app theme. */
@Composable
fun VerificationContent(navigator: VerificationNumberActivity) {
    AppTheme(false) { ScreenLambda(navigator, 1)() }
}
