/*
 * Renders the subscription list by passing the captured scroll state, loaded UI state, status set,
 * four click handlers and the section content and header callbacks to
 * NewsletterManagementKt.SubscriptionsList, along with the composer from invoke's first argument.
 * All ten fields are set only in the constructor, so each invoke repeats the same call with the
 * same values. SubscriptionsListContent reaches the same function, but it takes the scroll state
 * at call time.
 */
package app.newsletter.callbacks;

import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;

import java.util.Set;

import q80.w_2;

public final class ManagementScreenContent implements f90.p_2 {
  public final j0.t_2 scrollState;
  public final NewsletterManagementViewModel.UiState.UiStateLoaded uiState;
  /**
   * Raw Set handed to SubscriptionsList as is; its element type is not checked here.
   */
  public final Set statuses;
  public final f90.l_2 onPauseClick;
  public final f90.l_2 onResumeClick;
  public final f90.l_2 onHistoryClick;
  public final f90.l_2 onUnsubscribeClick;
  public final f90.q_2 onSectionContent;
  public final f90.p_2 onSectionHeader;
  /**
   * Combined with 1 in invoke before it goes through hm.a_2.f.
   */
  public final int flags;

  public ManagementScreenContent(j0.t_2 scrollState, NewsletterManagementViewModel.UiState.UiStateLoaded uiState, Set statuses, f90.l_2 onPauseClick, f90.l_2 onResumeClick, f90.l_2 onHistoryClick, f90.l_2 onUnsubscribeClick, f90.q_2 onSectionContent, f90.p_2 onSectionHeader, int flags) {
    this.scrollState = scrollState;
    this.uiState = uiState;
    this.statuses = statuses;
    this.onPauseClick = onPauseClick;
    this.onResumeClick = onResumeClick;
    this.onHistoryClick = onHistoryClick;
    this.onUnsubscribeClick = onUnsubscribeClick;
    this.onSectionContent = onSectionContent;
    this.onSectionHeader = onSectionHeader;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    q1.p_2 composer = (q1.p_2) o;
    // flags | 1 sets the lowest bit: flags 6 becomes 7 and flags 7 stays 7 before hm.a_2.f is
    // applied.
    NewsletterManagementKt.SubscriptionsList(scrollState, uiState, statuses, onPauseClick, onResumeClick, onHistoryClick, onUnsubscribeClick, onSectionContent, onSectionHeader, composer, hm.a_2.f(flags | 1));

    return w_2.a;
  }
}
