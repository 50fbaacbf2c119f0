/*
 * Row content that draws the fixed text "Learn More" with weight a0_2.i, or skips when the
 * composer says nothing must be drawn.
 */
package app.news.ui;

import j0.a3_2;

import app.ui6.uj_2;

import u3.a0_2;

public final class LearnMoreButton implements f90.q_2 {
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      a3_2 rowScope = (a3_2)scope;
      q1.p_2 composerImpl = (q1.p_2)composer;
      int flags = (Integer)changed;
      rowScope.getClass();
      // composerImpl.r gets bit 0 of flags and whether bits 0 and 4 together differ from 16; a
      // false result takes the skip path through H().
      if(composerImpl.r(flags & 1, (flags & 17) != 16)) {
         uj_2.b("Learn More", null, 0L, null, 0L, a0_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572870, 0, 262078);
      } else {
         composerImpl.H();
      }

      return q80.w_2.a;
   }
}
