/*
 * Producer whose invoke returns, on every call, the value of
 * UserDashboard.ActiveDraft.customPhotoArraySerializer().
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.UserDashboard;

import function.Producer;

public final class ActiveDraftSupplier implements Producer {
   @Override
   public final Object invoke() {
      return UserDashboard.ActiveDraft.customPhotoArraySerializer();
   }
}
