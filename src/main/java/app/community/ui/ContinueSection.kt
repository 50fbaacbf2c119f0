/*
 * Shows an optional message banner above a full-width continue button, with a loading overlay
 * below it while a request runs. The button stays disabled while loading, so taps never reach
 * onContinue mid-request.
 */
package app.community.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import com.cymedor.android.R

@Composable
internal fun showContinue(
    enabled: Boolean,
    isLoading: Boolean,
    message: String?,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier
) {
    // For example, enabled true with isLoading true gives isDisabled true, which greys out the
    // button.
    val isDisabled = !enabled || isLoading
    Column(
        modifier = modifier.fillMaxWidth().padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedVisibility(
            visible = message != null,
            enter = fadeIn() + slideInVertically(),
            exit = fadeOut()
        ) {
            // The content lambda can still run during the exit animation, after message has become
            // null. In that case let draws nothing instead of passing null to the banner.
            message?.let {
                CommunityMessageBanner(message = it)
            }
        }
        // The testTag gives UI tests a fixed handle on the button regardless of its localized
        // label.
        ButtonComponents.PrimaryButton(
            text = stringResource(R.string.community_profile_continue),
            testTag = "community_profile_continue",
            onClick = { onContinue() },
            isEnabled = !isDisabled,
            modifier = Modifier.fillMaxWidth()
        )
        // The overlay sits below the button within the column rather than covering the screen.
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ApiLoadingOverlay()
        }
    }
}
