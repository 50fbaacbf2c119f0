/*
 * Producer whose invoke returns, on every call, the value of
 * ReplyLetterDetails.createSerializer().
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.ReplyLetterDetails;

import function.Producer;

public final class ReplyLetterDetailsSupplier implements Producer {
   @Override
   public final Object invoke() {
      return ReplyLetterDetails.createSerializer();
   }
}
