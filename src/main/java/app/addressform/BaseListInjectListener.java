/*
 * Injects a list activity once. On its first call, a sets injected and hands the activity, cast to
 * BaseListActivity, to the BaseListInjector obtained from s(). Calls after that return at once.
 */
package app.addressform;

import com.cymedor.android.features.form.BaseListActivity;

public final class BaseListInjectListener implements h.b_2 {
   public final InjectableBaseListActivity activity;

   public BaseListInjectListener(InjectableBaseListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(e.n_2 event) {
      InjectableBaseListActivity activity = this.activity;
      if (!activity.injected) {
         activity.injected = true;
         ((BaseListInjector) activity.s()).inject((BaseListActivity) activity);
      }
   }
}
