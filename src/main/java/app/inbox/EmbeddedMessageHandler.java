package app.inbox;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.compose.ui.platform.ComposeView;

import app.iterable3.DeepLinkUrlHandler;

import com.iterable.iterableapi.EmbeddedMessageElements;
import com.iterable.iterableapi.EmbeddedMessageElementsButton;
import com.iterable.iterableapi.EmbeddedMessageElementsButtonAction;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableEmbeddedMessage;
import com.cymedor.android.common.utils.UrlOpenerKt;
import com.cymedor.android.common.utils.deeplink.DeepLinkUtil;
import com.cymedor.android.common.utils.deeplink.ScreenLink;
import com.cymedor.android.core_library.iterable.models.IterablePayload;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;
import com.cymedor.android.features.newsletter.NewsletterActivity;
import com.cymedor.android.features.webviews.WebViewActivity;
import com.cymedor.android.valvorix.ui.ValvoRixActivity;

import f90.l_2;

import java.util.List;

import kotlin.Result;

import org.json.JSONObject;

import app.ui7.v1_2;

/**
 * Handles a tap on an embedded message. It reports the click first, then routes by the first
 * button's action. A valid URL in the action data opens a screen or a web page. Otherwise the
 * action type's host may show the promotion.
 */
public final class EmbeddedMessageHandler implements l_2 {
    /**
     * Written only together, when the action type resolves to mapping 2 of
     * LetterDashboardFragment.
     */
    public final v1_2 campaignId;
    public final v1_2 promotion;
    public final v1_2 visible;
    public final LetterDashboardFragment dashboard;

    public EmbeddedMessageHandler(final LetterDashboardFragment dashboard, final ComposeView composeView, final v1_2 visible, final v1_2 promotion, final v1_2 campaignId) {
        super();
        this.dashboard  = dashboard;
        this.visible    = visible;
        this.promotion  = promotion;
        this.campaignId = campaignId;
    }

    @Override
    public final Object invoke(final Object p1) {
        final IterableEmbeddedMessage embeddedMessage = (IterableEmbeddedMessage) p1;
        embeddedMessage.getClass();
        final LetterDashboardFragment fragment = this.dashboard;
        final Context requireContext = fragment.requireContext();
        requireContext.getClass();
        requireContext.getApplicationContext();
        final Context requireContext2 = fragment.requireContext();
        requireContext2.getClass();
        // Null elements, a null button list or no button all leave firstButton null. The click is
        // then reported with an empty id and null data.
        final EmbeddedMessageElements elements = embeddedMessage.getElements();
        ScreenLink screenLink = null;
        List<EmbeddedMessageElementsButton> buttons;
        EmbeddedMessageElementsButton firstButton;
        if (elements != null && (buttons = elements.getButtons()) != null) {
            firstButton = r80.t_2.N(buttons);
        }
        else {
            firstButton = null;
        }
        String id = "";
        if (firstButton != null) {
            id = firstButton.getId();
            if (id == null) {
                id = "";
            }
        }
        String data;
        if (firstButton != null) {
            final EmbeddedMessageElementsButtonAction action = firstButton.getAction();
            data = ((action != null) ? action.getData() : null);
        }
        else {
            data = null;
        }
        // Reported before any routing, so every return below still counts the click.
        IterableApi.getInstance().getEmbeddedManager().handleEmbeddedClick(embeddedMessage, id, data);
        String data2;
        if (firstButton != null) {
            final EmbeddedMessageElementsButtonAction action2 = firstButton.getAction();
            if (action2 != null) {
                data2 = action2.getData();
            }
            else {
                data2 = null;
            }
        }
        else {
            data2 = null;
        }
        String type;
        if (firstButton != null) {
            final EmbeddedMessageElementsButtonAction action3 = firstButton.getAction();
            if (action3 != null) {
                type = action3.getType();
            }
            else {
                type = null;
            }
        }
        else {
            type = null;
        }
        // Stands for "no screen", so a missing link matches none of the mapped numbers below.
        int n = -1;
        // Data that is null or not a valid URL falls to the action-type branch instead.
        if (data2 != null && URLUtil.isValidUrl(data2)) {
            final String path = Uri.parse(data2).getPath();
            ScreenLink screenLink2;
            if (path != null) {
                screenLink2 = DeepLinkUtil.INSTANCE.resolveScreenFromLink(path);
            }
            else {
                screenLink2 = null;
            }
            int target;
            if (screenLink2 == null) {
                target = -1;
            }
            else {
                // These numbers come from DeepLinkUrlHandler's mapping, not
                // LetterDashboardFragment's. The two mappings are counted on their own.
                target = DeepLinkUrlHandler.WhenMappings.$SwitchMap$com$cymedor$android$common$utils$deeplink$ScreenLink[screenLink2.ordinal()];
            }
            // Target 1 is left to the dashboard handling below.
            if (target != 1) {
                if (target != 2) {
                    // Any other target, including an unresolved path, opens the URL. Pro URLs go
                    // to an external view, third-party URLs open externally, and the rest open in
                    // the in-app web view.
                    if (target != 3) {
                        final Uri parse = Uri.parse(data2);
                        if (DeepLinkUrlHandler.ProLinkMatcher.isProUrl(parse)) {
                            final Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                            intent2.setFlags(268435456);
                            requireContext2.startActivity(intent2);
                            return q80.w_2.a;
                        }
                        if (!UrlOpenerKt.openExternalIfThirdParty(requireContext2, parse)) {
                            final int default_FLAGS = WebViewActivity.DEFAULT_FLAGS;
                            requireContext2.startActivity(WebViewActivity.Companion.createIntent(requireContext2, data2, null, 12));
                        }
                        return q80.w_2.a;
                    }
                    final int newsletterFlags = NewsletterActivity.DEFAULT_FLAGS;
                    requireContext2.startActivity(new Intent(requireContext2, NewsletterActivity.class));
                    return q80.w_2.a;
                }
                requireContext2.startActivity(new Intent(requireContext2, ValvoRixActivity.class));
                return q80.w_2.a;
            }
        }
        else if (type != null) {
            final String host = Uri.parse(type).getHost();
            ScreenLink actionLink;
            if (host != null) {
                actionLink = DeepLinkUtil.INSTANCE.resolveScreenFromAction(host);
            }
            else {
                actionLink = null;
            }
            if (actionLink != null) {
                actionLink.ordinal();
            }
        }
        // Each return above starts a new screen and skips this part. Only target 1, or no valid
        // URL, reaches the dashboard handling.
        final EmbeddedMessageElements elements2 = embeddedMessage.getElements();
        List<EmbeddedMessageElementsButton> buttons2;
        EmbeddedMessageElementsButton firstButton2;
        if (elements2 != null && (buttons2 = elements2.getButtons()) != null) {
            firstButton2 = r80.t_2.N(buttons2);
        }
        else {
            firstButton2 = null;
        }
        String data3;
        if (firstButton2 != null) {
            final EmbeddedMessageElementsButtonAction action5 = firstButton2.getAction();
            if (action5 != null) {
                data3 = action5.getData();
            }
            else {
                data3 = null;
            }
        }
        else {
            data3 = null;
        }
        String type2 = null;
        if (firstButton2 != null) {
            final EmbeddedMessageElementsButtonAction action6 = firstButton2.getAction();
            if (action6 != null) {
                type2 = action6.getType();
            }
        }
        if (data3 != null && URLUtil.isValidUrl(data3)) {
            final String path2 = Uri.parse(data3).getPath();
            if (path2 != null) {
                screenLink = DeepLinkUtil.INSTANCE.resolveScreenFromLink(path2);
            }
            // A path that resolves to mapping 1 of LetterDashboardFragment opens the compose
            // screen.
            if ((screenLink != null
                    ? LetterDashboardFragment.WhenMappings.$SwitchMap$com$cymedor$android$common$utils$deeplink$ScreenLink[screenLink.ordinal()]
                    : n) == 1) {
                this.dashboard.navigateToComposeScreen();
            }
        }
        else if (type2 != null) {
            final String host2 = Uri.parse(type2).getHost();
            ScreenLink actionLink2;
            if (host2 != null) {
                actionLink2 = DeepLinkUtil.INSTANCE.resolveScreenFromAction(host2);
            }
            else {
                actionLink2 = null;
            }
            // Only mapping 2 of LetterDashboardFragment shows the promotion. Other action hosts do
            // nothing.
            if ((actionLink2 != null
                    ? LetterDashboardFragment.WhenMappings.$SwitchMap$com$cymedor$android$common$utils$deeplink$ScreenLink[actionLink2.ordinal()]
                    : n) == 2) {
                final JSONObject payload = embeddedMessage.getPayload();
                IterablePayload iterablePayload;
                parsePayload: {
                    if (payload != null) {
                        final String string = payload.toString();
                        if (string != null) {
                            Object decoded;
                            try {
                                final xc0.c_2 json = xc0.c_2.d;
                                decoded = Result.constructor_impl((IterablePayload) json.b((sc0.b_2) IterablePayload.Companion.serializer(), string));
                            } catch (Throwable e) {
                                decoded = com.google.gson.internal.a_2.a(e);
                            }
                            // A decode failure is turned into null, not thrown, so a malformed
                            // payload cannot stop the promotion from showing.
                            iterablePayload = (IterablePayload) (!Result.isFailure_impl(decoded) ? decoded : null);
                            if (iterablePayload != null) {
                                break parsePayload;
                            }
                        }
                    }
                    // Fall back to an empty payload when it is missing or cannot be decoded.
                    iterablePayload = new IterablePayload(null, null, null, null, 15, null);
                }
                this.visible.setValue(Boolean.TRUE);
                this.promotion.setValue(iterablePayload.getPromotion());
                this.campaignId.setValue(embeddedMessage.getMetadata().getCampaignId());
            }
        }
        return q80.w_2.a;
    }
}
