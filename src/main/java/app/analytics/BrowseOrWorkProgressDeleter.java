/*
 * Implements a one-argument callback whose body depends on kind. Kind 0 fills an analytics builder
 * for a newsletter product in a browse list. Any other kind runs a DELETE on WorkProgress for one
 * work spec id through a database connection. The argument to invoke is cast without checks, so it
 * must match the kind.
 */
package app.analytics;

import android.os.Bundle;

import com.cymedor.android.store.data.models.NewsletterProduct;

import q80.w_2;

public final class BrowseOrWorkProgressDeleter implements f90.l_2 {
   // Selects which body invoke runs.
   public final int kind;
   public final Object payload;

   /**
    * payload must be a NewsletterProduct when kind is 0 and a String work spec id otherwise.
    */
   public BrowseOrWorkProgressDeleter(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         switch(this.kind) {
         case 0: {
            Bundle[] bundles = new Bundle[1];
            NewsletterProduct product = (NewsletterProduct)this.payload;
            jo.a_2 builder = (jo.a_2)o;
            builder.getClass();
            builder.a("item_list_id", "newsletter_browse");
            builder.a("item_list_name", "Newsletter Browse");
            bundles[0] = BundleMapper.fromProduct(product, null);
            builder.b(bundles);
            return w_2.a;
         }
         default: {
            String workSpecId = (String)this.payload;
            ja.b_2 connection = (ja.b_2)o;
            connection.getClass();
            ja.d_2 statement = connection.B2("DELETE from WorkProgress where work_spec_id=?");
            try {
               statement.f0(1, workSpecId);
               statement.u2();
            } finally {
               // Closing in finally releases the statement even when the earlier calls throw.
               statement.close();
            }
            return w_2.a;
         }
         }
      } catch(Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Declared to return RuntimeException so invoke can write throw rethrow(e); it never
      // actually returns.
      throw (T)thrown;
   }
}
