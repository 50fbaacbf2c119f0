/*
 * Callback that scrolls the held target vertically when given a scroller, moving by the negated
 * offset on y, and returns q80.w_2.a.
 */
package app.callbacks3;

import app.layout.bounds.LazyListScope;

public final class ScrollYAction implements f90.l_2 {
   public final LazyListScope target;
   
   public final int offset;
   
   public ScrollYAction(LazyListScope target, int offset) {
      this.target = target;
      this.offset = offset;
   }

   @Override
   public Object invoke(Object scroller) {
      // The offset is negated, so an offset of 10 scrolls by 0 on x and -10 on y.
      LazyListScope.Scroller.scrollBy((LazyListScope.Scroller)scroller, this.target, 0, -this.offset);
      return q80.w_2.a;
   }
}
