/*
 * No-argument function that yields EventMessage.a() when its field is 0, and the recipient view
 * model's initial state value for any other field, negatives included.
 */
package app.suppliers;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import functions.Function0;

import io.evdadex.android.models.EventMessage;

public final class EventOrRecipientSupplier implements Function0 {
   public final int field;

   public EventOrRecipientSupplier(int field) {
      this.field = field;
   }

   @Override
   public final Object invoke() {
      switch(this.field) {
      case 0:
         return EventMessage.a();
      default:
         return RecipientViewModel.initialStateValue();
      }
   }
}
