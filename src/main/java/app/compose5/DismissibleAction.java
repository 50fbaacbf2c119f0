/*
 * Callback that first sets the shared boolean state to false and then runs the wrapped action.
 */
package app.compose5;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissibleAction implements Function0 {
   public final Function0 action;
   public final MutableState state;

   public DismissibleAction(Function0 action, MutableState state) {
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // The state is cleared before the action runs, so the action already sees false.
      this.state.setValue(Boolean.FALSE);
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
