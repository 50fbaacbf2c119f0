package app.checklist.compose;

import okhttp3.internal.http2.Http2Connection;

import app.ui7.v1_2;

/**
 * Kind 0 resets the held state to null; any other kind delegates to the held HTTP/2 connection.
 */
public final class StateResetAction implements f90.a_2 {
   public final int kind;
   public final Object target;

   /**
    * target must be the type that kind expects. Anything else throws ClassCastException when
    * invoked.
    */
   public StateResetAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((v1_2) this.target).setValue(null);
            return q80.w_2.a;
         default:
            // For non-zero kinds the connection call's result is returned, not the unit value.
            return Http2Connection.q((Http2Connection) this.target);
      }
   }
}
