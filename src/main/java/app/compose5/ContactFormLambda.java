/*
 * Holds every argument of a ContactCard call and replays that call when invoked with a Composer,
 * so the card can run again with the same contact, modifier, title and three callbacks.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.cymedor.android.common.address.model.AddressBookContact;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContactFormLambda implements Function2 {
   public final AddressBookContact contact;
   public final Modifier modifier;
   public final String title;
   public final Function0 onConfirm;
   public final Function0 onCancel;
   public final Function0 onDelete;
   /**
    * i2 carries the caller's change flags, and i is passed through untouched as ContactCard's
    * final argument.
    */
   public final int i2;
   public final int i;

   public ContactFormLambda(AddressBookContact contact, Modifier modifier, String title, Function0 onConfirm, Function0 onCancel, Function0 onDelete, int i2, int i) {
      this.contact = contact;
      this.modifier = modifier;
      this.title = title;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.onDelete = onDelete;
      this.i2 = i2;
      this.i = i;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      changed.getClass();
      // Bit 0 is forced on before a_2.f, so i2 = 6 becomes 7; the incoming changed value is only
      // null-checked and never read.
      int $changed = a_2.f(this.i2 | 1);
      AddressBookComposables.ContactCard(this.contact, this.modifier, this.title, this.onConfirm, this.onCancel, this.onDelete, $composer, $changed, this.i);
      return Unit.INSTANCE;
   }
}
