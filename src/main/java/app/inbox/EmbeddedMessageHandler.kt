package app.inbox

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import app.iterable3.DeepLinkUrlHandler
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.cymedor.android.common.utils.deeplink.DeepLinkUtil
import com.cymedor.android.common.utils.deeplink.ScreenLink
import com.cymedor.android.common.utils.openExternalIfThirdParty
import com.cymedor.android.core_library.iterable.models.IterablePayload
import com.cymedor.android.core_library.iterable.models.iterablePayloadJson
import com.cymedor.android.core_library.iterable.models.IterablePromotion
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment
import com.cymedor.android.features.newsletter.NewsletterActivity
import com.cymedor.android.features.webviews.WebViewActivity
import com.cymedor.android.valvorix.ui.ValvoRixActivity

/**
 * Handles a tap on an embedded message: the click is reported to Iterable, then the first button's
 * link opens its screen, or its free-letter action shows the promotion sheet.
 */
class EmbeddedMessageHandler(
    private val dashboard: LetterDashboardFragment,
    composeView: ComposeView,
    private val visible: MutableState<Boolean>,
    private val promotion: MutableState<IterablePromotion?>,
    /** Written only together with visible and promotion, for the free-letter action. */
    private val campaignId: MutableState<Int?>,
) : (IterableEmbeddedMessage) -> Unit {

    override fun invoke(embeddedMessage: IterableEmbeddedMessage) {
        val context = dashboard.requireContext()
        val firstButton = embeddedMessage.elements?.buttons?.firstOrNull()
        val id = firstButton?.id ?: ""
        val data = firstButton?.action?.data
        val type = firstButton?.action?.type
        IterableApi.getInstance().embeddedManager.handleEmbeddedClick(embeddedMessage, id, data)
        if (data != null && URLUtil.isValidUrl(data)) {
            when (Uri.parse(data).path?.let { DeepLinkUtil.resolveScreenFromLink(it) }) {
                // A link to the letters opens the compose screen.
                ScreenLink.LETTERS -> dashboard.navigateToComposeScreen()
                ScreenLink.BOOK -> context.startActivity(Intent(context, ValvoRixActivity::class.java))
                ScreenLink.NEWSLETTERS -> context.startActivity(Intent(context, NewsletterActivity::class.java))
                else -> {
                    val uri = Uri.parse(data)
                    if (DeepLinkUrlHandler.ProLinkMatcher.isProUrl(uri)) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } else if (!openExternalIfThirdParty(context, uri)) {
                        context.startActivity(WebViewActivity.createIntent(context, data))
                    }
                }
            }
        } else if (type != null) {
            // Only the free-letter action shows the promotion. Other action hosts do nothing.
            if (Uri.parse(type).host?.let { DeepLinkUtil.resolveScreenFromAction(it) } == ScreenLink.FREE_LETTER) {
                // A missing or malformed payload falls back to an empty one, so it cannot stop the
                // promotion from showing.
                val iterablePayload = embeddedMessage.payload?.toString()
                    ?.let { runCatching { iterablePayloadJson.decodeFromString(IterablePayload.serializer(), it) }.getOrNull() }
                    ?: IterablePayload()
                visible.value = true
                promotion.value = iterablePayload.promotion
                campaignId.value = embeddedMessage.metadata.campaignId
            }
        }
    }
}
