/*
 * Passes the stored address strings and two Function0 callbacks into a new CardContent. y1.i_2.c
 * wraps it under the key 1091895647. m1.p1_2.a receives that content together with a modifier,
 * s0.f_2.b(28) and an m1.k1_2.a value built from BackgroundPrimary. When composer.r returns false,
 * composer.H() is called and nothing is built.
 */
package app.ui8;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressFieldStatePreview implements Function2 {
    public final String line1;
    public final String line2;
    public final String city;
    public final Function0 onLine1Change;
    public final String postal;
    public final Function0 onPostalChange;

    public AddressFieldStatePreview(String str, String str2, String str3, Function0 function0, String str4, Function0 function02) {
        this.line1 = str;
        this.line2 = str2;
        this.city = str3;
        this.onLine1Change = function0;
        this.postal = str4;
        this.onPostalChange = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // CardContent takes the fields in constructor order: line1, line2, city,
            // onLine1Change, postal, onPostalChange.
            m1.p1_2.a(j0.k2_2.f(b_2.d(Modifier.Companion, 1.0F), 16), s0.f_2.b(28),
                    m1.k1_2.a(CymedorColor.BackgroundPrimary.getColor(composer, 6), 0L, 0L, 0L, composer, 0, 14), null, null,
                    y1.i_2.c(1091895647, new CardContent(this.line1, this.line2, this.city, this.onLine1Change, this.postal, this.onPostalChange), composer),
                    composer, 196614, 24);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
