/*
 * Builds a confirm button for a text input. It keeps a `TextValueCallbackLambda` of kind 1 bound
 * to `onChange` and the text state, and rebuilds it when `N` returns true for either or `z()`
 * yields the empty marker. It passes that callback to `m1.h1_2.c` with
 * `DismissHandler.confirmButtonContent` as content.
 */
package app.editprofile.compose;

import com.cymedor.android.elrador.ui.screens.TextValueCallbackLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui7.j4_2;

public final class SearchField implements Function2 {
   public final Function1 onChange;
   public final q1.v1_2 state;

   public SearchField(Function1 onChange, q1.v1_2 state) {
      this.onChange = onChange;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = (Integer)changedArg;
      // Never reassigned, so the value passed is true exactly when the text after `xb0.s_2.g0` has
      // length above zero; a value that `g0` reduces to an empty string passes false.
      boolean enabled = true;
      if(composer.r(changed & 1, (changed & 3) != 2)) {
         Function1 onChange = this.onChange;
         boolean onChangeChanged = composer.N(onChange);
         j4_2 state = this.state;
         boolean invalid = onChangeChanged | composer.N(state);
         Object remembered = composer.z();
         if(invalid || remembered == q1.p_2.a_2.a) {
            remembered = new TextValueCallbackLambda(1, onChange, state);
            composer.s(remembered);
         }

         // enabled only when the trimmed text is not empty
         m1.h1_2.c((Function0)remembered, null, xb0.s_2.g0(((v3.g0_2)state.getValue()).a.b).toString().length() <= 0 ? false : enabled, null, null, null, DismissHandler.confirmButtonContent, composer, 805306368, 506);
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
