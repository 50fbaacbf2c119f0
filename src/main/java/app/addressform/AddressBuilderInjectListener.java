/*
 * Injects an address-builder activity once. On its first call, a sets the activity's injected flag
 * and passes the activity, cast to AddressBuilderActivity, to the AddressBuilderInjector returned
 * by s(). Any later call returns at once.
 */
package app.addressform;

import com.cymedor.android.features.form.AddressBuilderActivity;

public final class AddressBuilderInjectListener implements h.b_2 {
   public final InjectableAddressBuilderActivity activity;

   public AddressBuilderInjectListener(InjectableAddressBuilderActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(e.n_2 event) {
      InjectableAddressBuilderActivity activity = this.activity;
      if (!activity.injected) {
         activity.injected = true;
         ((AddressBuilderInjector) activity.s()).inject((AddressBuilderActivity) activity);
      }
   }
}
