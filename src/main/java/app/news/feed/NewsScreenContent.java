/*
 * Renders the news home screen by passing the captured view model, feed repository, analytics
 * sender, enabled flag and retry action to NewsHomeScreenKt.NewsHomeScreen, along with the
 * composer from invoke's first argument.
 */
package app.news.feed;

import app.analytics2.FirebaseEventSender;
import app.ui.bridge.FeedRepository;

import com.cymedor.android.features.home.feeds.ui.viewmodels.NewsViewModel;

import q80.w_2;

public final class NewsScreenContent implements f90.p_2 {
  public final NewsViewModel viewModel;
  public final FeedRepository feedRepository;
  public final FirebaseEventSender analyticsTracker;
  public final boolean isEnabled;
  public final f90.a_2 onRetry;

  public NewsScreenContent(NewsViewModel viewModel, FeedRepository feedRepository, FirebaseEventSender analyticsTracker, boolean isEnabled, f90.a_2 onRetry, int flags) {
    this.viewModel = viewModel;
    this.feedRepository = feedRepository;
    this.analyticsTracker = analyticsTracker;
    this.isEnabled = isEnabled;
    this.onRetry = onRetry;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    q1.p_2 composer = (q1.p_2) o;
    // The last argument is the fixed value hm.a_2.f(513) and does not depend on any value given to
    // invoke.
    NewsHomeScreenKt.NewsHomeScreen(
        viewModel,
        feedRepository,
        analyticsTracker,
        isEnabled,
        onRetry,
        composer,
        hm.a_2.f(513)
    );

    return w_2.a;
  }
}
