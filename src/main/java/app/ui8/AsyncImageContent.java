/*
 * Chooses what to draw for an async image from its painter state. On Error it draws the
 * errorContent slot and prints the error's stack trace. While Loading it draws the loadingContent
 * slot. In every other state it draws the image itself through coil3.compose.f_2.b, passing the
 * scope.
 */
package app.ui8;

import coil3.compose.AsyncImagePainter;

public final class AsyncImageContent implements f90.q_2 {
    public final f90.p_2 errorContent;
    public final y1.h_2 loadingContent;

    public AsyncImageContent(f90.p_2 function2, y1.h_2 composable) {
        this.errorContent = function2;
        this.loadingContent = composable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ic.s_2 scope = (ic.s_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int iIntValue = (Integer) obj3;
        // If neither bit of mask 6 is set, 4 or 2 is added depending on composer.N(scope). The
        // scope's result is folded in before the check on the next line reads the bits.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.N(scope) ? 4 : 2;
        }
        if (composer.r(iIntValue & 1, (iIntValue & 0x13) != 18)) {
            // The current state is read from scope.c().M through cf.h_2.b. Its runtime class alone
            // picks which of the three branches runs.
            AsyncImagePainter.State state = (AsyncImagePainter.State) cf.h_2.b(scope.c().M, composer, 0).getValue();
            if (state instanceof AsyncImagePainter.State.Error) {
                composer.O(-1699167032);
                this.errorContent.invoke(composer, 0);
                ((AsyncImagePainter.State.Error) state).a.c.printStackTrace();
                composer.I();
            } else if (state instanceof AsyncImagePainter.State.Loading) {
                composer.O(-1699028958);
                this.loadingContent.invoke(composer, 0);
                composer.I();
            } else {
                composer.O(-1698975886);
                // Only the bits under mask 0xe are forwarded; for example, flags of 0x17 pass on
                // as 0x6.
                coil3.compose.f_2.b(scope, null, null, null, null, null, 0.0f, null, false, composer, iIntValue & 0xe);
                composer.I();
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
