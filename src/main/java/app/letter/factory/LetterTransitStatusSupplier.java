/*
 * Producer whose invoke returns, on every call, the value of
 * LetterTransitStatus.createEnumSerializer().
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.LetterTransitStatus;

import function.Producer;

public final class LetterTransitStatusSupplier implements Producer {
   @Override
   public final Object invoke() {
      return LetterTransitStatus.createEnumSerializer();
   }
}
