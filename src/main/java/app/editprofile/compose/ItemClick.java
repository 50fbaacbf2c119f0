/*
 * Binds one `RecruitingOption` to a one-argument handler, so a row can take a no-argument
 * callback; invoking it passes the stored option to the handler and returns Unit.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.RecruitingOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClick implements Function0 {
   public final Function1 onClick;
   public final RecruitingOption item;

   public ItemClick(Function1 onClick, RecruitingOption item) {
      this.onClick = onClick;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      this.onClick.invoke(this.item);
      return Unit.INSTANCE;
   }
}
