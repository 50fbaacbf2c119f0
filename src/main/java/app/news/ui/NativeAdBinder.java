/*
 * Binds a native ad into its NativeAdView: it makes a ComposeView from the view's context, gives
 * the view the ad's NativeAd, replaces all children with that ComposeView and sets its content to
 * a NewsAdText for the same ad and click callback.
 */
package app.news.ui;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.cymedor.android.data.model.news.NewsAd;

import java.util.Objects;

public final class NativeAdBinder implements f90.l_2 {
   public final NewsAd ad;
   public final f90.a_2 onClick;

   public NativeAdBinder(NewsAd ad, f90.a_2 onClick) {
      this.ad = ad;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object view) {
      NativeAdView adView = (NativeAdView)view;
      adView.getClass();
      // requireNonNull throws at once if the view has no context, rather than building a
      // ComposeView without one.
      ComposeView composeView = new ComposeView(Objects.requireNonNull(adView.getContext()), null, 6, 0);
      NewsAd ad = this.ad;
      adView.setNativeAd(ad.getAd());
      // Clearing children first leaves the new ComposeView as the only child, so binding the same
      // view again does not stack views.
      adView.removeAllViews();
      adView.addView(composeView);
      NewsAdText content = new NewsAdText(ad, this.onClick);
      composeView.setContent(new y1.h_2(-594321217, content, true));
      return q80.w_2.a;
   }
}
