/*
 * Producer whose invoke returns, on every call, the value of
 * ReplyLetterScanStatus.createSerializer().
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.ReplyLetterScanStatus;

import function.Producer;

public final class ReplyLetterScanStatusSupplier implements Producer {
   @Override
   public final Object invoke() {
      return ReplyLetterScanStatus.createSerializer();
   }
}
