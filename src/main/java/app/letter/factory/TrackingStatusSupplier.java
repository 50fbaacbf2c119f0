/*
 * Producer whose invoke returns, on every call, the value of
 * Letter.TrackingStatus.serialDescriptor().
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.Letter;

import function.Producer;

public final class TrackingStatusSupplier implements Producer {
   @Override
   public final Object invoke() {
      return Letter.TrackingStatus.serialDescriptor();
   }
}
