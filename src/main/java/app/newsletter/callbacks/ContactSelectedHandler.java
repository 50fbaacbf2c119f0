/*
 * Accepts three arguments, reads none of them, and returns w_2.a.
 */
package app.newsletter.callbacks;

import q80.w_2;

public final class ContactSelectedHandler implements f90.q_2 {
  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    // No-op callback
    return w_2.a;
  }
}
