/*
 * Composable body that watches an image holder's painter state and draws either the loaded image
 * or a rank placeholder; the stored modifier reaches only the placeholders.
 */
package app.activity;

import coil3.compose.AsyncImagePainter;

import app.ui7.j4_2;

import q80.w_2;

public final class ImageStateContent implements f90.q_2 {

    public final f2.j_2 modifier;

    public ImageStateContent(f2.j_2 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ic.s_2 asyncImageHolder = (ic.s_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        asyncImageHolder.getClass();
        // If the bits for 2 and 4 are both clear, composer.N on the holder sets 4 when it returns
        // true and 2 when it returns false.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(asyncImageHolder) ? 4 : 2;
        }
        // The second argument is false only when the masked value is 18, for example 16 plus the
        // bit 2 set when N returned false.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            j4_2 collectAsState = cf.h_2.b(asyncImageHolder.c().M, composer, 0);
            AsyncImagePainter.State state = (AsyncImagePainter.State) collectAsState.getValue();
            if (state instanceof AsyncImagePainter.State.Success) {
                composer.O(-357060421);
                coil3.compose.f_2.b(asyncImageHolder, null, null, null, null, null, 0.0f, null, false, composer, intValue & 14);
                composer.I();
            } else if (state instanceof AsyncImagePainter.State.Error) {
                composer.O(-357057345);
                ChangeRankScreenKt.RankPlaceholder(modifier, false, composer, 0, 2);
                composer.I();
            } else {
                composer.O(-357055463);
                ChangeRankScreenKt.RankPlaceholder(modifier, false, composer, 48, 0);
                composer.I();
            }
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
