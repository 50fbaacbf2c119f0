/*
 * Zero-argument callback whose behavior depends on `kind`. Kind 0 sets a `q1.v1_2` holder to true.
 * Kind 1 calls `ag.i_2.f` with `O1()` of an `o2_2` and a new `o2_2$a$a` built from it. Any other
 * kind returns the target cast to `q3.c_2`.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.EditProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui6.o2_2;
import m1.o2_2$a$a;

public final class EditProfileAction implements Function0 {
   public final int kind;
   /**
    * Its runtime type must match `kind`, or the cast in `invoke` throws ClassCastException.
    */
   public final Object target;

   public EditProfileAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            q1.v1_2 _storeValue = (q1.v1_2)this.target;
            int stability = EditProfileActivity.stability;
            _storeValue.setValue(true);
            return Unit.INSTANCE;
         case 1:
            o2_2 _updateProfile = (o2_2)this.target;
            ag.i_2.f(_updateProfile.O1(), null, null, new o2_2$a$a(_updateProfile, null), 3);
            return Unit.INSTANCE;
         default:
            return (q3.c_2)this.target;
      }
   }
}
