/*
 * Producer whose invoke returns, on every call, the value of
 * ReplyLetter.customPhotoArraySerializer().
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.ReplyLetter;

import function.Producer;

public final class ReplyLetterSupplier implements Producer {
   @Override
   public final Object invoke() {
      return ReplyLetter.customPhotoArraySerializer();
   }
}
