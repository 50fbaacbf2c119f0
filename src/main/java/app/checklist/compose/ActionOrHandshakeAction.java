package app.checklist.compose;

import okhttp3.Handshake;

/**
 * Kind 0 runs the held action; any other kind hands it to the TLS handshake helper.
 */
public final class ActionOrHandshakeAction implements f90.a_2 {
   public final int kind;
   public final f90.a_2 action;

   /**
    * For kind 0 the action's own result is discarded. For other kinds the helper's result is
    * returned.
    */
   public ActionOrHandshakeAction(int kind, f90.a_2 action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            {
               this.action.invoke();
               return q80.w_2.a;
            }
         default:
            // Any non-zero kind hands the action over instead of running it here.
            return Handshake.a(this.action);
      }
   }
}
