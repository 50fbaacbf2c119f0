/*
 * Content slot for an async image that reads the painter state and draws the loaded image unless
 * the state is Loading or Error. In those two states it shows the no-photo drawable with a padded
 * modifier instead. Each branch runs in its own group opened with O and closed with I().
 */
package app.news.ui;

import coil3.compose.AsyncImagePainter;

import app.core2.h1_2;

import j0.k2_2;

import app.ui7.j4_2;

public final class NewsImage implements f90.q_2 {
   public final String contentDescription;

   public NewsImage(String contentDescription) {
      this.contentDescription = contentDescription;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      ic.s_2 imageScope = (ic.s_2)scope;
      q1.p_2 composerImpl = (q1.p_2)composer;
      int flags = (Integer)changed;
      imageScope.getClass();
      // When bits 1 and 2 of flags are clear the scope's change state is unknown, so bit 4 is set
      // if composerImpl.N(imageScope) is true and bit 2 otherwise; for example flags 0 becomes 4
      // or 2.
      if((flags & 6) == 0) {
         flags |= composerImpl.N(imageScope) ? 4 : 2;
      }

      // The mask 19 covers bits 0, 1 and 4, so the scope bits set above take part in the skip
      // test.
      if(composerImpl.r(flags & 1, (flags & 19) != 18)) {
         j4_2 painterState = cf.h_2.b(imageScope.c().M, composerImpl, 0);
         // Any state other than Loading or Error, including Empty, takes the image branch.
         if(!((AsyncImagePainter.State)painterState.getValue() instanceof AsyncImagePainter.State.Loading) && !((AsyncImagePainter.State)painterState.getValue() instanceof AsyncImagePainter.State.Error)) {
            composerImpl.O(1981960511);
            // flags & 14 passes on only the scope bits worked out above.
            coil3.compose.f_2.b(imageScope, null, null, null, null, null, 0.0F, null, false, composerImpl, flags & 14);
            composerImpl.I();
         } else {
            // Placeholder while loading or after a failed load
            composerImpl.O(1981703955);
            // The description passed is built by b_2.a from contentDescription and " image".
            h1_2.a(l3.b_2.a(com.cymedor.android.R.drawable.ic_no_photo, composerImpl, 0), com.google.android.gms.internal.measurement.b_2.a(this.contentDescription, " image"), k2_2.j(f2.j_2.a_2.b, 8, 0.0F, 0.0F, 0.0F, 14), null, null, 0.0F, null, composerImpl, 392, 120);
            composerImpl.I();
         }
      } else {
         composerImpl.H();
      }

      return q80.w_2.a;
   }
}
