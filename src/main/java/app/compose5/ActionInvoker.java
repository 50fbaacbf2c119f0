/*
 * Adapts any Function0 so that invoking it runs the wrapped callback, discards that callback's
 * result and always returns Unit.INSTANCE.
 */
package app.compose5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
   public final Function0 value;

   public ActionInvoker(Function0 value) {
      this.value = value;
   }

   @Override
   public final Object invoke() {
      this.value.invoke();
      return Unit.INSTANCE;
   }
}
