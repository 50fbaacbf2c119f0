/*
 * Composable lambda that renders one sample contact card. It builds a fixed Address with a
 * military branch into an AddressBookContact, pads a Modifier by 16, and passes both to
 * AddressBookComposables.ContactCard together with a delete callback.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.common.IndexedLambda;
import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.common.login.model.MilitaryBranch;
import j0.k2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressBookPreview implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      int $changed = (Integer)changed;
      // r() gets bit 0 of $changed and whether the low two bits differ from 2; only when it
      // returns true is the card built, otherwise H() is called instead.
      if ($composer.r($changed & 1, ($changed & 3) != 2)) {
         Address address = new Address(null, null, "PSC 1234 Box 5", null, "FPO", "AE", null, "09498", null, null, 843, null);
         MilitaryBranch branch = MilitaryBranch.MARINES;
         AddressBookContact contact = new AddressBookContact("rec-1", null, null, null, "Recruit", "Smith", "Recruit Smith", false, address, null, null, branch, 1536, null);
         Modifier modifier = k2_2.f(Modifier.a_2.b, 16);
         Object onDelete = $composer.z();
         // A new IndexedLambda(1) is built and handed to s() only when z() returns the
         // Composer.a_2.a marker; any other object from z() is reused as the delete callback.
         if (onDelete == Composer.a_2.a) {
            onDelete = new IndexedLambda(1);
            $composer.s(onDelete);
         }

         AddressBookComposables.ContactCard(contact, modifier, null, null, null, (Function0)onDelete, $composer, AddressBookContact.$stable | 0x30030, 28);
      } else {
         $composer.H();
      }

      return Unit.INSTANCE;
   }
}
