/*
 * Click callback that reports the stored event name to the logger and then raises the shared
 * counter by one.
 */
package app.compose5;

import androidx.compose.runtime.MutableIntState;
import app.compose3.s1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.lambda.c_2;

public final class EventCounterAction implements Function0 {
   public final s1_2 logger;
   public final String eventName;
   public final MutableIntState counter;

   public EventCounterAction(s1_2 logger, String eventName, MutableIntState counter) {
      this.logger = logger;
      this.eventName = eventName;
      this.counter = counter;
   }

   @Override
   public final Object invoke() {
      // The event name is wrapped in a new c_2 and handed to the logger's a().
      this.logger.a(new c_2(this.eventName));
      MutableIntState state = this.counter;
      // The counter's current value plus one goes to c(), so a value of 3 gives c(4).
      state.c(state.getIntValue() + 1);
      return Unit.INSTANCE;
   }
}
