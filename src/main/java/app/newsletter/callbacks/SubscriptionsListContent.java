/*
 * Renders the subscription list from the scroll state given as invoke's first argument, passing
 * the captured UI state, statuses, click handlers and section callbacks to
 * NewsletterManagementKt.SubscriptionsList. The stored uiState is cast to UiStateLoaded at each
 * call, so any other UiState subtype throws ClassCastException there. If composer.r rejects the
 * computed flags, it calls composer.H() instead.
 */
package app.newsletter.callbacks;

import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;

import java.util.Set;

import q80.w_2;

public final class SubscriptionsListContent implements f90.q_2 {
  public final NewsletterManagementViewModel.UiState uiState;
  public final Set statuses;
  public final f90.l_2 onPauseClick;
  public final f90.l_2 onResumeClick;
  public final f90.l_2 onHistoryClick;
  public final f90.l_2 onUnsubscribeClick;
  public final f90.q_2 onSectionContent;
  public final f90.p_2 onSectionHeader;

  public SubscriptionsListContent(NewsletterManagementViewModel.UiState uiState, Set statuses, f90.l_2 onPauseClick, f90.l_2 onResumeClick, f90.l_2 onHistoryClick, f90.l_2 onUnsubscribeClick, f90.q_2 onSectionContent, f90.p_2 onSectionHeader) {
    this.uiState = uiState;
    this.statuses = statuses;
    this.onPauseClick = onPauseClick;
    this.onResumeClick = onResumeClick;
    this.onHistoryClick = onHistoryClick;
    this.onUnsubscribeClick = onUnsubscribeClick;
    this.onSectionContent = onSectionContent;
    this.onSectionHeader = onSectionHeader;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    j0.t_2 scrollState = (j0.t_2) o;
    q1.p_2 composer = (q1.p_2) o1;
    int i = (Integer) o2;
    // If i has neither bit of 6 set, the result of composer.N(scrollState) adds 4 when true or 2
    // when false; otherwise i is used as is.
    int changed = i | ((i & 6) == 0 ? ((composer.N(scrollState)) ? 4 : 2) : 0);
    // For example, i = 16 with N false gives 18, and 18 & 19 is 18, so the second argument is
    // false; i = 0 with N true gives 4, and 4 & 19 is 0, so it is true.
    if (composer.r(changed & 1, (changed & 19) != 18)) {
      // changed & 14 keeps only bits 2, 4 and 8, which include the 4 or 2 added from the N check.
      NewsletterManagementKt.SubscriptionsList(scrollState, (NewsletterManagementViewModel.UiState.UiStateLoaded)uiState, statuses, onPauseClick, onResumeClick, onHistoryClick, onUnsubscribeClick, onSectionContent, onSectionHeader, composer, changed & 14);
    } else {
      composer.H();
    }

    return w_2.a;
  }
}
