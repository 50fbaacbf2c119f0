/*
 * One Producer serving several lookups: the kind passed to the constructor picks the branch invoke
 * returns from, and since kind is final each instance keeps that branch.
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.LetterCheckpoint;

import core.VoidValue;
import function.Producer;

public final class CheckpointOrRegionSupplier implements Producer {
   public final int kind;

   public CheckpointOrRegionSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return LetterCheckpoint.createSerializer();
         case 1:
            return VoidValue.INSTANCE;
         // Every kind other than 0 or 1, negatives included, lands here.
         default:
            return com.google.i18n.phonenumbers.a_2.f();
      }
   }
}
