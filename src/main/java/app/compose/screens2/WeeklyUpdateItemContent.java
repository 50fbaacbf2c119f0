/*
 * Content lambda over padding values that emits one node holding, in order, the Header for the
 * stored update, its template description and a PlaceholderSection for title. The node is built
 * from a d0.p2_2.b modifier and a measure policy from j0.b0_2.a. It follows the same composer call
 * sequence as the other layout lambdas here. paddingValues is only null-checked and not otherwise
 * used.
 */
package app.compose.screens2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.torlenia.data.models.WeeklyUpdate;
import com.cymedor.android.torlenia.ui.composables.PlaceholderSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui7.l2_2;

public final class WeeklyUpdateItemContent implements Function3 {
  public final WeeklyUpdate update;
  public final String title;

  public WeeklyUpdateItemContent(WeeklyUpdate update, String title) {
    this.update = update;
    this.title = title;
  }

  public final Object invoke(Object obj, Object composerArg, Object changedArg) {
    j0.n2_2 paddingValues = (j0.n2_2) obj;
    q1.p_2 composer = (q1.p_2) composerArg;
    int intParams = (Integer) changedArg;

    paddingValues.getClass();

    // Uses mask 0x11 and compares with 16, as the other three-argument lambdas do: intParams 16
    // passes false and 17 passes true.
    if (composer.r(intParams & 1, (intParams & 0x11) != 16)) {
      f2.j_2 modifier =
          d0.p2_2.b(
              androidx.compose.foundation.layout.b_2.c,
              d0.p2_2.a(0, composer, 1),
              false,
              true,
              true);

      j0.d0_2 measurePolicy =
          j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);

      long currentTag = composer.m();

      int hashCode = Long.hashCode(currentTag);

      l2_2 compositionLocals = composer.p();

      f2.j_2 composedModifier = f2.i_2.c(modifier, composer);

      e_2$a constructor = f3.e_2.a_2.b_4;

      Object key = composer.k();

      boolean valid = key != null;

      // A null composer.k() goes to q1.l_2.b() and throw null, so nothing is emitted.
      if (valid) {
        composer.G();
        if (composer.g()) {
          composer.d(constructor);
        } else {
          composer.q();
        }
        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
        b7.k_2.i(f3.e_2.a_2.e_4, compositionLocals, composer);
        b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
        b7.k_2.h(composer, f3.e_2.a_2.h);
        b7.k_2.i(f3.e_2.a_2.d_4, composedModifier, composer);

        // The three children are called in this order between composer.G() and composer.t().
        com.cymedor.android.torlenia.data.models.WeeklyUpdate current = update;

        WeeklyUpdateComponents.Header(current, composer, 0);

        String description = current.getTemplate().getDescription();

        WeeklyUpdateComponents.Description(description, composer, 0);

        // title reaches only the PlaceholderSection, while the header and description both come
        // from the update.
        PlaceholderSection.PlaceholderContent(title, null, composer, 0);

        composer.t();
      } else {
        q1.l_2.b();
        throw null;
      }
    } else {
      composer.H();
    }
    return Unit.INSTANCE;
  }
}
