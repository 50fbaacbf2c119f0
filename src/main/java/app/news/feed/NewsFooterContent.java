/*
 * Draws the page controls under the news list and wires their previous and next actions to the
 * NewsViewModel. invoke takes the composer from its second argument and an integer from its third.
 * If composer.r accepts that integer, it builds or reuses both actions and passes them with
 * uiState.totalPages to PageNavigator.PageControls; otherwise it calls composer.H().
 */
package app.news.feed;

import app.actions.PreviousPageAction;
import app.news.ui.PageNavigator;

import com.cymedor.android.features.home.feeds.ui.viewmodels.NewsViewModel;

import app.ui7.p_2;
import q1.p_2$a_2$a;

import q80.w_2;

public final class NewsFooterContent implements f90.q_2 {
  public final NewsViewModel.NewsState uiState;
  public final NewsViewModel viewModel;

  public NewsFooterContent(NewsViewModel.NewsState uiState, NewsViewModel viewModel) {
    this.uiState = uiState;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    p_2 composer = (p_2) o1;
    int intValue = (Integer) o2;

    // For 16, (16 & 0x11) is 16, so the second argument is false; for 17 it is 17, so it is true.
    if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
      // Pagination Nav at the end of the list
      int totalPages = uiState.totalPages;
      NewsViewModel model = viewModel;

      boolean changed = composer.B(model);
      Object onPrevious = composer.z();
      p_2$a_2$a empty = p_2.a_2.a;
      // A new PreviousPageAction is made only when composer.B(model) is true or z() returned the
      // p_2.a_2.a marker; otherwise the earlier object is reused, and the next action repeats this
      // check.
      if (changed || onPrevious == empty) {
        onPrevious = new PreviousPageAction(model, 1);
        composer.s(onPrevious);
      }
      f90.a_2 previousAction = (f90.a_2) onPrevious;

      boolean changed1 = composer.B(model);
      Object onNext = composer.z();
      if (changed1 || onNext == empty) {
        onNext = new NextPageAction(model);
        composer.s(onNext);
      }
      PageNavigator.PageControls(previousAction, (f90.a_2) onNext, totalPages, composer, 0);
    } else {
      composer.H();
    }

    return w_2.a;
  }
}
