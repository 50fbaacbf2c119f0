/*
 * Renders the what's-in-your-letter preview inside a full-width box, built through b_2.d with 1.0
 * and b_2.e with 900. Its content is PreviewContent with the matching title, the got-it label,
 * enabled set false and a LetterActivityAction(1) click callback.
 */
package welnerel;

import com.cymedor.android.R;
import com.cymedor.android.features.letter.activities.LetterActivityAction;

import app.ui7.l2_2;

public final class WhatsInYourLetterSection implements f90.p_2 {

    @Override
    public Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        int changed = (Integer) p2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            f2.j_2 modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b,
                    1.0F), 900);
            d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            // The hash of composer.m's long value is later handed to b7.k_2.g with f3.e_2.a_2.g.
            int compoundKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(modifier, composer);
            androidx.compose.ui.node.e_2.a constructor = f3.e_2.a_2.b_4;
            // When composer.k returns null, q1.l_2.b runs and the branch throws a
            // NullPointerException, so no node work follows.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // The steps from G to t run in a fixed order. d receives the constructor only when
            // composer.g is true, and q is called otherwise. Then the five b7.k_2 calls pass the
            // measure policy, local map, key hash and materialized modifier. The content follows,
            // and t comes last.
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compoundKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            // A new LetterActivityAction(1) is built and passed to composer.s only when composer.z
            // returns q1.p_2.a_2.a. Any other value is cast to f90.a_2 as is.
            Object onClick = composer.z();
            if (onClick == q1.p_2.a_2.a) {
                onClick = new LetterActivityAction(1);
                composer.s(onClick);
            }
            // This uses the same flags, 3456, and the same null modifier as the first-letter
            // section.
            WelneRelSampleSheetKt.PreviewContent(R.string.letter_preview_whats_in_your_letter,
                    R.string.action_got_it, (f90.a_2) onClick, false, null, composer, 3456);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
