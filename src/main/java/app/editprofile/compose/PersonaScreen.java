/*
 * Outer layer of the persona screen. After the flag test on `changed` it calls `AppTheme` with
 * false and a block built by `y1.i_2.c` around a new `PersonaContent`, which carries the same
 * activity, names, email, phone, persona list and index. When the test fails it calls `H`. The
 * seven values are passed on unchanged.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.EditPersonaActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PersonaScreen implements Function2 {
   public final EditPersonaActivity activity;
   public final String firstName;
   public final String lastName;
   public final String email;
   public final String phone;
   /**
    * Stored as Object although the constructor takes a List; the cast in `invoke` restores the
    * List type and throws ClassCastException only if the field somehow holds another type.
    */
   public final Object personas;
   public final int index;

   public PersonaScreen(EditPersonaActivity activity, String firstName, String lastName, String email, String phone, List personas, int index) {
      this.activity = activity;
      this.firstName = firstName;
      this.lastName = lastName;
      this.email = email;
      this.phone = phone;
      this.personas = personas;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = (Integer)changedArg;
      int stability = EditPersonaActivity.stability;
      if(composer.r(changed & 1, (changed & 3) != 2)) {
         androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(1944218054, new PersonaContent(this.activity, this.firstName, this.lastName, this.email, this.phone, (List)this.personas, this.index), composer), composer, 48);
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
