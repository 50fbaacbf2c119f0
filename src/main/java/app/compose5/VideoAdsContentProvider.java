/*
 * Chooses its result by selector: 0 returns Unit.INSTANCE, and any other value returns whatever
 * VideoAdsResponse.create() produces.
 */
package app.compose5;

import com.cymedor.android.data.model.news.VideoAdsResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoAdsContentProvider implements Function0 {
   public final int selector;

   public VideoAdsContentProvider(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      // Negative selectors also take the default branch.
      switch (this.selector) {
         case 0:
            return Unit.INSTANCE;
         default:
            return VideoAdsResponse.create();
      }
   }
}
