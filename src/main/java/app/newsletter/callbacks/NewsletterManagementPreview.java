/*
 * Renders NewsletterManagementContent with a loaded state made of three r80.v_2.a lists and false,
 * plus a NavigationAction(2) kept between calls; the remaining parameters get null or false. If
 * composer.r rejects the flags, it calls composer.H() instead.
 */
package app.newsletter.callbacks;

import app.navigation.NavigationAction;

import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;

import q80.w_2;

public final class NewsletterManagementPreview implements f90.p_2 {
  @Override
  public final Object invoke(Object o, Object o1) {
    q1.p_2 composer = (q1.p_2) o;
    int intValue = (Integer) o1;

    if (composer.r(1 & intValue, (intValue & 3) != 2)) {
      r80.v_2 emptyList = r80.v_2.a;
      NewsletterManagementViewModel.UiState.UiStateLoaded loadedState = new NewsletterManagementViewModel.UiState.UiStateLoaded(emptyList, emptyList, emptyList, false);
      Object value = composer.z();

      // A new NavigationAction(2) is built only when z() returns the q1.p_2.a_2.a marker; no
      // change check is needed because it captures no outside value.
      if (value == q1.p_2.a_2.a) {
        value = new NavigationAction(2);
        composer.s(value);
      }

      // 6 << 15 is 196608; 0 and 16350 are passed as fixed values.
      NewsletterManagementKt.NewsletterManagementContent(loadedState,
          null, null, false, null, (f90.a_2) value, null, null, null, null, null, null, null, null, composer,
          (6 << 15),
          0,
          16350);
    } else {
      composer.H();
    }

    return w_2.a;
  }
}
