/*
 * Composable lambda that draws NewsAdItem for the stored ad and click callback, ignoring the
 * changed value and passing flags from hm.a_2.f(433).
 */
package app.news.ui;

import com.cymedor.android.data.model.news.NewsAd;

public final class NewsAdContent implements f90.p_2 {
   public final NewsAd ad;
   public final f90.a_2 onClick;

   /**
    * changed is taken for the call shape but not stored; invoke computes its own flags.
    */
   public NewsAdContent(NewsAd ad, f90.a_2 onClick, int changed) {
      this.ad = ad;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      q1.p_2 composerImpl = (q1.p_2)composer;
      ((Integer)changed).getClass();
      int updatedFlags = hm.a_2.f(433);
      NewsAdComposableKt.NewsAdItem(this.ad, this.onClick, composerImpl, updatedFlags);
      return q80.w_2.a;
   }
}
