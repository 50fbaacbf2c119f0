/*
 * Callback that scrolls the held target sideways when given a scroller, moving by the negated
 * offset on x, and returns q80.w_2.a.
 */
package app.callbacks3;

import app.layout.bounds.LazyListScope;

public final class ScrollXAction implements f90.l_2 {
   public final LazyListScope target;
   
   public final int offset;
   
   public ScrollXAction(LazyListScope target, int offset) {
      this.target = target;
      this.offset = offset;
   }

   @Override
   public Object invoke(Object scroller) {
      // The offset is negated, so an offset of 10 scrolls by -10 on x and 0 on y.
      LazyListScope.Scroller.scrollBy((LazyListScope.Scroller)scroller, this.target, -this.offset, 0);
      return q80.w_2.a;
   }
}
