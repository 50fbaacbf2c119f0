/*
 * Shows the captured text with uj_2.b when composer.r allows it, styled with the k field of the
 * hm_2 that composer.D returns for im_2.a. Otherwise it calls composer.H.
 */
package app.ui8;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class ThemedTextContent implements f90.p_2{
public final String text;

public ThemedTextContent(String str) {
    this.text = str;
}

@Override
public final Object invoke(Object o, Object o2) {

    q1.p_2 composer = (q1.p_2)o;
    int i = (Integer) o2;
    boolean shouldExecute = composer.r(i & 1, (i & 3) != 2);
    if (shouldExecute) {
        uj_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((hm_2)composer.D(im_2.a)).k, composer, 0, 0, 131070);
    } else {
        composer.H();
    }
    return q80.w_2.a;
}
}
