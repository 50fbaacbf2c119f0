/*
 * Producer whose result depends on the kind fixed at construction: kind 0 yields
 * ReplyLetter.scanStatusSerializer(), and every other value yields InstanceFactory.create(null).
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.ReplyLetter;

import function.Producer;
import support.InstanceFactory;

public final class ReplyLetterOrPhoneSupplier implements Producer {

   public final int kind;

   public ReplyLetterOrPhoneSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return ReplyLetter.scanStatusSerializer();
         default:
            return InstanceFactory.create(null);
      }
   }
}
