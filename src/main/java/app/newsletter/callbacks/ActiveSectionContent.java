/*
 * Shows the active-section heading: if composer.r accepts the third argument's flags, it loads
 * newsletter_management_section_active and passes it to NewsletterManagementKt.RecipientNameText;
 * otherwise it calls composer.H().
 */
package app.newsletter.callbacks;

import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;

import q80.w_2;

public final class ActiveSectionContent implements f90.q_2 {
  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    q1.p_2 composer = (q1.p_2) o1;
    int i = (Integer) o2;

    // With 16, (16 & 17) is 16, so the second argument is false.
    if (composer.r(i & 1, (i & 17) != 16)) {
      String text = l3.e_2.f(
          composer,
          com.cymedor.android.R.string.newsletter_management_section_active
      );

      NewsletterManagementKt.RecipientNameText(text, composer, 0);
    } else {
      composer.H();
    }

    return w_2.a;
  }
}
