/*
 * Renders a country's code as a flag. It upper-cases country.b, maps each letter to a regional
 * indicator code point, joins the pieces with an empty separator through r80.t_2.T and
 * StringConverter(2), and draws the result with uj_2.b at text size 24.
 */
package app.ui8;

import java.util.ArrayList;
import java.util.Locale;

import app.compose4.StringConverter;

import app.ui6.uj_2;

public final class CountryFlagText implements f90.p_2 {
    public final zv.a_2 country;

    public CountryFlagText(zv.a_2 country) {
        this.country = country;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            f2.j_2 modifier = j0.k2_2.j(f2.j_2.a_2.b, 10, 0.0f, 0.0f, 0.0f, 14);
            // Locale.ROOT keeps the upper-casing independent of the device locale; for example,
            // 'i' still becomes 'I' under Turkish.
            String strUpperCase = this.country.b.toUpperCase(Locale.ROOT);
            ArrayList arrayList = new ArrayList(strUpperCase.length());
            // Shifts each letter to its regional indicator symbol, so the code renders as a flag.
            for (int i = 0; i < strUpperCase.length(); i++) {
                // 'U' (85) plus 127397 gives 127482, which is above 0xFFFF, so Character.toChars
                // returns a two-char surrogate pair.
                arrayList.add(Character.toChars(strUpperCase.charAt(i) + 127397));
            }
            uj_2.b(r80.t_2.T(arrayList, "", null, null, new StringConverter(2), 30), modifier, 0L, null, c4.u_2.e(24), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262124);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
