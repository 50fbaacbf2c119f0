/*
 * Builds the state and callbacks for the persona edit screen and passes them to
 * `EditPersonaScreen`. It keeps five `q1.v1_2` holders (personas, loading, message, error, email).
 * It creates a `CollectStateTask` that receives all five holders and hands it to `q1.w0_2.d`. It
 * then reads the holders' current values, builds finish, update and clear-error callbacks, and
 * passes everything to the screen. When the flag test on `changed` fails it only calls `H` on the
 * composer.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.EditPersonaActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q1.p_2$a_2$a;

public final class PersonaContent implements Function2 {
   public final EditPersonaActivity activity;
   public final String firstName;
   public final String lastName;
   public final String email;
   public final String phone;
   public final Object personas;
   public final int index;

   public PersonaContent(EditPersonaActivity activity, String firstName, String lastName, String email, String phone, List personas, int index) {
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
         // Each holder is created with `cf.h_2.i` and given to `s` only when `z()` yields the
         // empty marker `q1.p_2.a_2.a`; any other result is cast and used as returned.
         Object personasValue = composer.z();
         p_2$a_2$a empty = q1.p_2.a_2.a;
         if(personasValue == empty) {
            personasValue = cf.h_2.i(r80.v_2.a);
            composer.s(personasValue);
         }

         q1.v1_2 personasState = (q1.v1_2)personasValue;
         Object loadingValue = composer.z();
         if(loadingValue == empty) {
            // Loading starts as TRUE, so the unboxing cast below cannot hit a null before the task
            // sets a value.
            loadingValue = cf.h_2.i(Boolean.TRUE);
            composer.s(loadingValue);
         }

         q1.v1_2 loadingState = (q1.v1_2)loadingValue;
         Object messageValue = composer.z();
         if(messageValue == empty) {
            messageValue = cf.h_2.i(null);
            composer.s(messageValue);
         }

         q1.v1_2 messageState = (q1.v1_2)messageValue;
         Object errorValue = composer.z();
         if(errorValue == empty) {
            errorValue = cf.h_2.i(null);
            composer.s(errorValue);
         }

         q1.v1_2 errorState = (q1.v1_2)errorValue;
         Object emailValue = composer.z();
         String email = this.email;
         if(emailValue == empty) {
            // Seeded from the `email` field only when the holder is first created; later changes
            // to the field do not overwrite it here.
            emailValue = cf.h_2.i(email);
            composer.s(emailValue);
         }

         q1.v1_2 emailState = (q1.v1_2)emailValue;
         Unit unit = Unit.INSTANCE;
         EditPersonaActivity activity = this.activity;
         boolean activityChanged = composer.B(activity);
         String firstName = this.firstName;
         boolean firstNameChanged = activityChanged | composer.N(firstName);
         String lastName = this.lastName;
         // The task is rebuilt when `B(activity)` or `N` on `firstName`, `lastName` or `email`
         // returns true; `phone`, `personas` and `index` are not part of this check.
         boolean effectInvalid = firstNameChanged | composer.N(lastName) | composer.N(email);
         Object effectValue = composer.z();
         if(effectInvalid || effectValue == empty) {
            // The task gets the activity, the three strings and all five holders, so it can write
            // the values the screen reads below.
            EditPersonaActivity.CollectStateTask task = new EditPersonaActivity.CollectStateTask(activity, firstName, lastName, email, loadingState, personasState, messageState, emailState, errorState, null);
            composer.s(task);
            effectValue = task;
         }

         q1.w0_2.d((Function2)effectValue, unit, composer);
         List personaList = (List)personasState.getValue();
         // Unboxing the Boolean throws NullPointerException if anything stores null in the loading
         // holder.
         boolean loading = (Boolean)loadingState.getValue();
         String currentEmail = (String)emailState.getValue();
         String message = (String)messageState.getValue();
         String error = (String)errorState.getValue();
         boolean finishInvalid = composer.B(activity);
         Object finishValue = composer.z();
         if(finishInvalid || finishValue == empty) {
            // A reference to the activity's `finish()`, rebuilt only when `B(activity)` is true,
            // then passed to the screen as a `Function0`.
            EditPersonaActivity.FinishActivityRef finishRef = new EditPersonaActivity.FinishActivityRef(0, activity, EditPersonaActivity.class, "finish", "finish()V", 0);
            composer.s(finishRef);
            finishValue = finishRef;
         }

         m90.g_2 finishFunction = (m90.g_2)finishValue;
         Object personas = this.personas;
         boolean personasChanged = composer.B(personas);
         int index = this.index;
         // The update action depends on the list, the index and the activity, so any of
         // `B(personas)`, `e(index)` or `B(activity)` returning true rebuilds it with the email
         // holder.
         boolean updateInvalid = personasChanged | composer.e(index) | composer.B(activity);
         Object updateValue = composer.z();
         if(updateInvalid || updateValue == empty) {
            updateValue = new PersonaUpdateAction((List)personas, index, activity, emailState);
            composer.s(updateValue);
         }

         Function1 onUpdate = (Function1)updateValue;
         Function0 onFinish = (Function0)finishFunction;
         Object clearValue = composer.z();
         if(clearValue == empty) {
            // No key is checked, so one `ClearStateAction` bound to the error holder is kept as
            // long as `z()` returns it.
            clearValue = new ClearStateAction(errorState);
            composer.s(clearValue);
         }

         Function0 onClearError = (Function0)clearValue;
         // `phone` goes first and `firstName` is not passed; the first name reaches only the task.
         EditEditPersonaScreenKt.EditPersonaScreen(this.phone, lastName, personaList, loading, currentEmail, message, onUpdate, onFinish, error, onClearError, composer, 805306368);
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
