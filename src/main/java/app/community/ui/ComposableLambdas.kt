/*
 * Keeps composable content lambdas in a singleton object, so each is created once and the same
 * instance is reused.
 */
package app.community.ui

import androidx.compose.runtime.Composable
import com.cymedor.android.R

internal object ComposableLambdas {

    val cachedLambda: @Composable () -> Unit = {
        CommunityProfileReadyContent()
    }

    private val previewSpacerContent: @Composable () -> Unit = {
        PreviewSpacerContent()
    }

    private val previewSubscriptionContent: @Composable () -> Unit = {
        PreviewSubscriptionContent(R.string.qual_subscription_permanent_hint)
    }
}
