/*
 * A one-argument callback that writes the received String into a shared state holder.
 */
package app.checklist.compose;

import app.ui7.v1_2;

public final class TextStateSetter implements f90.l_2 {
   public final int mode;
   public final v1_2 state;

   public TextStateSetter(v1_2 state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      String text = (String) value;
      // Both branches do the same write, so any mode value stores the text, null included.
      switch (mode) {
         case 0:
            {
               this.state.setValue(text);
               return q80.w_2.a;
            }
         default:
            {
               this.state.setValue(text);
               return q80.w_2.a;
            }
      }
   }
}
