/*
 * Callback that sets a layer scope's alpha from the current value of a held ColorState.
 */
package app.callbacks3;

import app.graphics.LayerScope;
import app.ui7.ColorState;

public final class SetAlphaAction implements f90.l_2 {
   public final ColorState valueSource;
   
   public SetAlphaAction(ColorState valueSource) {
      this.valueSource = valueSource;
   }

   /**
    * The value is read on every call, and it must be a Number or the cast fails.
    */
   @Override
   public Object invoke(Object scope) {
      ((LayerScope)scope).setAlpha(((Number)this.valueSource.getValue()).floatValue());
      return q80.w_2.a;
   }
}
