/*
 * Producer whose invoke returns, on every call, the value of
 * UserDashboard.promoCarouselSerializer().
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.UserDashboard;

import function.Producer;

public final class UserDashboardSupplier implements Producer {
   @Override
   public final Object invoke() {
      return UserDashboard.promoCarouselSerializer();
   }
}
