/*
 * Callback that sets the held MutableState to Boolean.FALSE each time it is invoked and then
 * returns Unit.
 */
package app.compose5;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
   public final MutableState state;

   public ResetStateAction(MutableState state) {
      this.state = state;
   }

   @Override
   public final Object invoke() {
      this.state.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
