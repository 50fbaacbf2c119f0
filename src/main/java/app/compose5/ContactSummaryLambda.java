/*
 * Stores a contact, a modifier and a flag word, and when invoked with a Composer calls
 * AddressBookComposables.ContactAvatar with them.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.cymedor.android.common.address.model.AddressBookContact;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactSummaryLambda implements Function2 {
   public final AddressBookContact contact;
   public final Modifier modifier;
   public final int i;

   public ContactSummaryLambda(AddressBookContact contact, Modifier modifier, int i) {
      this.contact = contact;
      this.modifier = modifier;
      this.i = i;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      changed.getClass();
      // The stored flags get bit 0 set before a_2.f, so i = 4 becomes 5; changed is only
      // null-checked.
      int $changed = a_2.f(this.i | 1);
      AddressBookComposables.ContactAvatar(this.contact, this.modifier, $composer, $changed);
      return Unit.INSTANCE;
   }
}
