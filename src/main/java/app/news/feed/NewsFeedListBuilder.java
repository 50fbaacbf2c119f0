/*
 * Fills a list scope with one entry per news item, followed by a footer entry. invoke casts its
 * argument to f0_2 and reads newsFeedItems from the NewsState captured at construction. It hands
 * the count, a NewsItemIndexAction and a NewsFeedItemContent built over that same list to
 * lazyScope.c, then adds NewsFooterContent through f0_2.b. All four fields are set only in the
 * constructor, so new state needs a new instance.
 */
package app.news.feed;

import android.content.Context;

import com.cymedor.android.data.model.news.NewsFeedItem;
import com.cymedor.android.features.home.feeds.ui.viewmodels.NewsViewModel;

import java.util.List;

import app.onboarding.screens.f0_2;

import q80.w_2;

// Add news articles to home feed
public final class NewsFeedListBuilder implements f90.l_2 {
  public final NewsViewModel.NewsState uiState;
  public final f90.l_2 onArticleClick;
  public final Context context;
  public final NewsViewModel viewModel;

  public NewsFeedListBuilder(NewsViewModel.NewsState uiState, f90.l_2 onArticleClick, Context context, NewsViewModel viewModel) {
    this.uiState = uiState;
    this.onArticleClick = onArticleClick;
    this.context = context;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object o) {
    f0_2 lazyScope = (f0_2) o;
    NewsViewModel.NewsState newsState = uiState;
    List<NewsFeedItem> newsFeedItems = newsState.newsFeedItems;
    // The size is read from the same list both wrappers hold, so the count matches them; an empty
    // list passes zero.
    int size = newsFeedItems.size();
    NewsItemIndexAction getItemId = new NewsItemIndexAction(newsFeedItems);
    NewsFeedItemContent itemContent = new NewsFeedItemContent(newsFeedItems, onArticleClick, context);

    lazyScope.c(
        size,
        null,
        getItemId,
        new y1.h_2(802480018, itemContent, true)
    );

    NewsFooterContent footerContent = new NewsFooterContent(
        newsState,
        viewModel
    );
    f0_2.b(
        lazyScope,
        null,
        new y1.h_2(1808364677, footerContent, true),
        3
    );
    return w_2.a;
  }
}
