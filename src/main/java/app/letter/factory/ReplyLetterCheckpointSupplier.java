/*
 * Producer whose invoke returns, on every call, the value of
 * ReplyLetterCheckpoint.createSerializer().
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.ReplyLetterCheckpoint;

import function.Producer;

public final class ReplyLetterCheckpointSupplier implements Producer {
   @Override
   public final Object invoke() {
      return ReplyLetterCheckpoint.createSerializer();
   }
}
