/*
 * One action type for two uses, chosen by kind: running a stored Function0, or moving from a
 * NewsletterActivity to the management screen. target must match kind, because each branch casts
 * it to a different type.
 */
package app.checklist.compose;

import android.content.Intent;

import com.cymedor.android.features.newsletter.NewsletterActivity;
import com.cymedor.android.features.newsletter.management.NewsletterManagementActivity;

/**
 * Kind 0 runs the held action; any other kind opens newsletter management and closes the held activity.
 */
public final class NewsletterNavigationAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object target;

   public NewsletterNavigationAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            {
               ((kotlin.jvm.functions.Function0) this.target).invoke();
               return kotlin.Unit.INSTANCE;
            }
         default:
            {
               // Any kind other than 0 casts target to NewsletterActivity, so a target of another
               // type throws ClassCastException.
               NewsletterActivity activity = (NewsletterActivity) this.target;
               activity.startActivity(new Intent(activity, NewsletterManagementActivity.class));
               // finish() comes after startActivity, so the newsletter screen closes once
               // management is launched.
               activity.finish();
               return kotlin.Unit.INSTANCE;
            }
      }
   }
}
