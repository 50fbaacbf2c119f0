package app.newsletter.callbacks;

import app.valvorix.nav.DeferredActionRunner;
import app.valvorix.nav.HideAndRunAction;

import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.features.newsletter.management.ManagementScreens;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;

import java.util.Locale;

import q1.p_2$a_2$a;
import app.ui7.v1_2;

import q80.w_2;

public final class SubscriptionActionsContent implements f90.q_2 {
  public final boolean isActive;
  public final f90.a_2 onRetry;
  public final Subscription subscription;
  public final f90.a_2 onPauseClick;
  public final f90.a_2 onResumeClick;
  public final f90.a_2 onCancelClick;
  public final boolean isLoading;
  public final v1_2 scope;

  public SubscriptionActionsContent(boolean isActive, f90.a_2 onRetry, Subscription subscription, f90.a_2 onPauseClick, f90.a_2 onResumeClick, f90.a_2 onCancelClick, boolean isLoading, v1_2 scope) {
    this.isActive = isActive;
    this.onRetry = onRetry;
    this.subscription = subscription;
    this.onPauseClick = onPauseClick;
    this.onResumeClick = onResumeClick;
    this.onCancelClick = onCancelClick;
    this.isLoading = isLoading;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    q1.p_2 composer = (q1.p_2) o1;
    int intValue = (Integer) o2;

    // If composer.r rejects the flags, H() is called and the method returns before any section is
    // built.
    if (!composer.r(
          1 & intValue,
          (intValue & 17) != 16
      )) {
      composer.H();
      return w_2.a;
    }

    p_2$a_2$a empty = q1.p_2.a_2.a;

    // The retry label is built with y1.i_2.c around a RecipientTriggerLabel that carries
    // isLoading.
    if (isActive) {
      composer.O(-195344192);
      y1.h_2 label = y1.i_2.c(
          1670160373,
          new RecipientTriggerLabel(isLoading),
          composer
      );
      f90.a_2 retry = onRetry;
      boolean changed = composer.N(retry);
      Object onClick = composer.z();
      // HideAndRunAction wraps the retry callback with scope; it is rebuilt when composer.N(retry)
      // is true or z() returned the empty marker.
      if (changed || onClick == empty) {
        onClick = new HideAndRunAction(retry, scope);
        composer.s(onClick);
      }
      m1.a0_2.b(
          label,
          (f90.a_2) onClick,
          null,
          false,
          null,
          null,
          composer,
          6,
          508
      );
    } else {
      composer.O(-221042696);
    }
    composer.I();

    // Pause Button
    Locale locale = Locale.ROOT;
    if (subscription.getStatus().toUpperCase(locale).equals("ACTIVE")) {
      composer.O(-195127626);
      f90.a_2 pause = onPauseClick;
      boolean changed = composer.N(pause);
      Object onClick = composer.z();
      if (changed || onClick == empty) {
        // DeferredActionRunner gets 2 as its first argument, along with the pause callback and
        // scope.
        onClick = new DeferredActionRunner(2, pause, scope);
        composer.s(onClick);
      }

      m1.a0_2.b(
          ManagementScreens.headerContent,
          (f90.a_2) onClick,
          null,
          false,
          null,
          null,
          composer,
          6,
          508
      );
    } else {
      composer.O(-221042696);
    }
    composer.I();

    // Resume Button
    if (subscription.getStatus().toUpperCase(locale).equals("PAUSED_BY_USER")) {
      composer.O(-194900396);
      f90.a_2 resume = onResumeClick;
      boolean changed = composer.N(resume);
      Object onClick = composer.z();
      if (changed || onClick == empty) {
        onClick = new DismissSheetAction(resume, scope);
        composer.s(onClick);
      }

      m1.a0_2.b(
          ManagementScreens.footerContent,
          (f90.a_2) onClick,
          null,
          false,
          null,
          null,
          composer,
          6,
          508
      );
    } else {
      composer.O(-221042696);
    }
    composer.I();

    // Cancel Button
    if (NewsletterManagementViewModel.SubscriptionUtils.isActiveOrPausedByUser(subscription)) {
      composer.O(-194670252);
      f90.a_2 cancel = onCancelClick;
      boolean changed = composer.N(cancel);
      Object onClick = composer.z();
      if (changed || onClick == empty) {
        onClick = new CloseSheetAction(cancel, scope);
        composer.s(onClick);
      }

      m1.a0_2.b(
          ManagementScreens.detailContent,
          (f90.a_2) onClick,
          null,
          false,
          null,
          null,
          composer,
          6,
          508
      );
    } else {
      composer.O(-221042696);
    }
    composer.I();

    return w_2.a;
  }
}
