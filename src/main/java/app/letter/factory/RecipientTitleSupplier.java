/*
 * Producer whose invoke returns, on every call, the value of
 * RecipientTitleResponse.createBranchSerializer().
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.RecipientTitleResponse;

import function.Producer;

public final class RecipientTitleSupplier implements Producer {
   @Override
   public final Object invoke() {
      return RecipientTitleResponse.createBranchSerializer();
   }
}
