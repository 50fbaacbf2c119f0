/*
 * Adapts a no-argument callback by running the delegate, discarding its result and returning
 * q80.w_2.a.
 */
package app.news.ui;

public final class InvokeDelegate implements f90.a_2 {
   public final f90.a_2 delegate;

   public InvokeDelegate(f90.a_2 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object invoke() {
      this.delegate.invoke();
      return q80.w_2.a;
   }
}
