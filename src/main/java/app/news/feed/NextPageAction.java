/*
 * Zero-argument action that calls nextPage() on the captured NewsViewModel on each invoke and
 * returns w_2.a; NewsFooterContent passes it to the page controls.
 */
package app.news.feed;

import com.cymedor.android.features.home.feeds.ui.viewmodels.NewsViewModel;

import q80.w_2;

public final class NextPageAction implements f90.a_2 {
  public final NewsViewModel viewModel;

  public NextPageAction(NewsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    viewModel.nextPage();
    return w_2.a;
  }
}
