/*
 * A no-argument supplier that reads ProvidedLocalsEmpty.local and always returns null.
 */
package app.components;

import app.ui7.k4_2;

public final class EmptyPlaceholderSupplier implements f90.a_2 {
   @Override
   public final Object invoke() {
      k4_2 local = ProvidedLocalsEmpty.local;
      return null;
   }
}
