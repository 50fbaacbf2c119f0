package app.news.feed;

import android.content.Context;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsLogging;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.logging.EventLogger;

import com.cymedor.android.common.login.model.MilitaryBranch;
import com.cymedor.android.core_library.model.CurrentUser;
import com.cymedor.android.data.model.news.NewsArticle;
import com.cymedor.android.features.webviews.WebViewActivity;

import q80.j_2;
import q80.w_2;

import r80.e0_2;

/**
 * Handles a tap on a news article: logs a view event, then opens the article in WebViewActivity.
 */
public final class NewsArticleClickHandler implements f90.l_2 {
  public final FirebaseEventSender analyticsTracker;
  public final Context context;

  public NewsArticleClickHandler(FirebaseEventSender analyticsTracker, Context context) {
    this.analyticsTracker = analyticsTracker;
    this.context = context;
  }

  @Override
  public final Object invoke(Object o) {
    // Any argument other than a NewsArticle throws ClassCastException.
    NewsArticle article = (NewsArticle) o;
    String title = article.getTitle();
    String url = article.getUrl();
    // An empty tag list gives an empty array.
    String[] tags = article.getTags().toArray(new String[0]);
    CurrentUser currentUser = CurrentUser.Companion.getCurrent();
    // Branch name stays null when there is no current user or the user has no branch.
    MilitaryBranch branch = currentUser != null ? currentUser.getBranch() : null;
    String branchName = branch != null ? branch.name() : null;

    // Article properties are built here but not passed on
    EventLogger eventLogger = AnalyticsLogging.logger;
    e0_2.g(new j_2<>("articleTitle", title), new j_2<>("tags", tags), new j_2<>("articleURL", url),
        new j_2<>("branch", branchName));
    EventRequest request = new EventRequest(new AnalyticsEvent.ContentEvent("news_article_viewed", null, null, null, 14), 2);
    // The event is logged before the activity starts, so it is recorded even if starting the
    // activity fails.
    analyticsTracker.logEvent(request);

    // The page opens the URL with analytic parameters, not the plain URL read above.
    String urlWithParameters = article.getNewsArticleUrlWithAnalyticParameters();
    context.startActivity(
        WebViewActivity.Companion.createIntent(
            context, urlWithParameters, article.getTitle(), 8
        )
    );
    return w_2.a;
  }
}
