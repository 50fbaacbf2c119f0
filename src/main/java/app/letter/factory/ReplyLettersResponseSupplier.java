/*
 * Producer whose invoke returns, on every call, the value of
 * ReplyLettersResponse.createLettersSerializer().
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.ReplyLettersResponse;

import function.Producer;

public final class ReplyLettersResponseSupplier implements Producer {
   @Override
   public final Object invoke() {
      return ReplyLettersResponse.createLettersSerializer();
   }
}
