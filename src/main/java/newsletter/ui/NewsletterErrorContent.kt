/*
 * Shows the newsletter error state: a no-connection icon, a fixed title, the caller's message and
 * a retry button. The retrying flag drives the button, switching its label and disabling it so
 * taps cannot start another retry while one runs. The caller owns that flag and must clear it when
 * the retry ends, or the button stays disabled.
 */
package newsletter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun NewsletterErrorContent(
    text: String,
    retrying: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
// The title is fixed from resources while the body text comes from the caller, so the specific
// error is chosen upstream.
val title = stringResource(R.string.newsletter_error_title)
Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .padding(top = 60.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The icon is decorative, so its null content description means only the texts are
        // announced.
        Icon(
            imageVector = Icons.Filled.WifiOff,
            contentDescription = null,
            tint = CymedorColor.TextBody.getColor(),
            modifier = Modifier.size(36.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            color = CymedorColor.TextDefault.getColor(),
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = text,
            color = CymedorColor.TextBody.getColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // retrying = true gives the retrying label and a disabled button; false gives the
        // try-again label and an enabled one.
        val buttonText =
            if (retrying) {
                stringResource(R.string.newsletter_error_retrying)
            } else {
                stringResource(R.string.newsletter_error_try_again)
            }
        // The test tag lets UI tests find the button, so keep it stable when editing.
        ButtonComponents.PrimaryButton(
            text = buttonText,
            testTag = "newsletter_retry",
            modifier = Modifier,
            isEnabled = !retrying,
            onClick = onRetry,
        )
    }
}
