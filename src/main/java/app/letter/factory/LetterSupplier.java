/*
 * Producer whose invoke returns the value of Letter.shippingCarrierSerializer() on every call.
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.Letter;

import function.Producer;

public final class LetterSupplier implements Producer {
   @Override
   public final Object invoke() {
      return Letter.shippingCarrierSerializer();
   }
}
