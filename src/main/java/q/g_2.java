/*
 * Declares dismiss() plus three members named o, b and a, where o() returns a j0_2.
 */
package q;

import androidx.appcompat.widget.j0_2;

public interface g_2 {
   void dismiss();

   j0_2 o();

   boolean b();

   void a();
}
