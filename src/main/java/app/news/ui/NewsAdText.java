/*
 * Composable content for a native ad card: it reads the first image URI, headline, body and
 * call-to-action from the ad and passes them to ActionCard with the click callback. When
 * composerImpl.r returns false the content is skipped with H().
 */
package app.news.ui;

import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;
import com.cymedor.android.data.model.news.NewsAd;

import java.util.List;

public final class NewsAdText implements f90.p_2 {
   public final NewsAd ad;
   public final f90.a_2 onClick;

   public NewsAdText(NewsAd ad, f90.a_2 onClick) {
      this.ad = ad;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      q1.p_2 composerImpl = (q1.p_2)composer;
      int flags = (Integer)changed;
      // The test uses bits 0 and 1 of flags, mask 3 against 2, unlike the three-argument lambdas
      // that mask with 17.
      if(composerImpl.r(flags & 1, (flags & 3) != 2)) {
         NewsAd ad = this.ad;
         List<NativeAd.Image> images = ad.getAd().getImages();
         images.getClass();
         NativeAd.Image image = r80.t_2.N(images);
         Uri uri;
         String imageUrl;
         // No image, no URI or no string form all lead to an empty URL, so ActionCard never gets
         // null here.
         if(image == null || (uri = image.getUri()) == null || (imageUrl = uri.toString()) == null) {
            imageUrl = "";
         }

         String headline = ad.getAd().getHeadline();
         // A null headline or body likewise becomes an empty string.
         String title = headline == null ? "" : headline;
         String body = ad.getAd().getBody();
         ActionCardComposableKt.ActionCard(true, imageUrl, title, body == null ? "" : body, String.valueOf(ad.getAd().getCallToAction()), false, "", null, this.onClick, composerImpl, 1769478, 128);
      } else {
         composerImpl.H();
      }

      return q80.w_2.a;
   }
}
