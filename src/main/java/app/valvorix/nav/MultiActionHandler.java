/*
 * Four one-argument callbacks in one Function1, selected by switchingField. Index 0 deletes a
 * discount code through the shared view model, index 1 sets an int state, and index 2 updates the
 * manual city on the recipient view model. Any other index handles a tapped news article: it logs
 * an analytics event for the article and then opens it in WebViewActivity from the dashboard
 * fragment.
 */
package app.valvorix.nav;

import com.cymedor.android.common.login.model.MilitaryBranch;
import com.cymedor.android.core_library.model.CurrentUser;
import com.cymedor.android.data.model.news.NewsArticle;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;
import com.cymedor.android.features.webviews.WebViewActivity;
import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;

import androidx.core.os.BundleKt;

import java.util.Collection;

import functions.Function1;
import runtime.IntState;
import lang.Pair;
import lang.Unit;
import logging.LogTag;

public final class MultiActionHandler implements Function1 {
    public final int switchingField;
    public final Object target;

    public MultiActionHandler(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                ValvoRixSharedViewModel valvoRixSharedViewModel = (ValvoRixSharedViewModel) this.target;
                String it = (String) obj;
                valvoRixSharedViewModel.deleteDiscountCode(it);
                return Unit.INSTANCE;
            case 1:
                ((IntState) this.target).setIntValue((Integer) obj);
                return Unit.INSTANCE;
            case 2:
                RecipientViewModel recipientViewModel = (RecipientViewModel) this.target;
                String p0 = (String) obj;
                recipientViewModel.updateManualCity(p0);
                return Unit.INSTANCE;
            default:
                LetterDashboardFragment fragment = (LetterDashboardFragment) this.target;
                NewsArticle it2 = (NewsArticle) obj;
                FirebaseEventSender eventLogger = fragment.getLetterDashboardViewModel().getEventLogger();
                LogTag logTag = FunnelEvents.defaultParams;
                String title = it2.getTitle();
                String url = it2.getUrl();
                // The tags are copied into a String array for the bundle; an empty tag list gives
                // a zero-length array.
                String[] array = (String[]) ((Collection) it2.getTags()).toArray(new String[0]);
                CurrentUser currentUser = CurrentUser.Companion.getCurrent();
                MilitaryBranch branch;
                // The branch stays null when there is no current user or the user has no branch;
                // otherwise it is the enum constant's name.
                String name = (currentUser == null || (branch = currentUser.getBranch()) == null) ? null : branch.name();
                // The event is named news_article_viewed and carries four parameters
                // (articleTitle, tags, articleURL and branch), where branch may be null.
                eventLogger.logEvent(new EventRequest(new AnalyticsEvent.ContentEvent("news_article_viewed", null, null, BundleKt.bundleOf(new Pair<>("articleTitle", title), new Pair<>("tags", array), new Pair<>("articleURL", url), new Pair<>("branch", name)), 6), 2));
                final int flags = WebViewActivity.DEFAULT_FLAGS;
                // The event is logged before the activity starts. The page opened uses the
                // article's URL with analytic parameters, not the plain url logged above.
                fragment.startActivity(WebViewActivity.Companion.createIntent(
                        fragment.requireContext(),
                        it2.getNewsArticleUrlWithAnalyticParameters(),
                        it2.getTitle(),
                        8));
                return Unit.INSTANCE;
        }
    }
}
