/*
 * Wraps the requester in a b_2, passes it to modifier.i() and returns that result.
 */
package q0;

import androidx.compose.ui.Modifier;

public final class f_2 {
   public static final Modifier a(Modifier modifier, a_2 requester) {
      modifier = modifier.i(new b_2(requester));
      return modifier;
   }
}
