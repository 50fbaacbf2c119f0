package app.checklist.compose;

import app.ui7.v1_2;

/**
 * Forwards the text to the callback and, when enabled, flags the state once the text is null.
 */
public final class OptionalTextCallback implements f90.l_2 {
   public final f90.l_2 onText;
   public final boolean clearOnNull;
   public final v1_2 state;

   public OptionalTextCallback(f90.l_2 onText, v1_2 state, boolean clearOnNull) {
      this.onText = onText;
      this.clearOnNull = clearOnNull;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String) value;
      // The callback always receives the text, including null, before the flag is considered.
      this.onText.invoke(text);
      if (text == null && this.clearOnNull) {
         // The flag is only ever raised to true here, never reset.
         this.state.setValue(Boolean.TRUE);
      }

      return q80.w_2.a;
   }
}
