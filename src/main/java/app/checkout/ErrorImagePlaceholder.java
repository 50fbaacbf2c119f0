/*
 * Content for an image load that ended in the error state. It null-checks the scope and the state
 * through getClass(). When the check on changed passes it calls sd_2.a with nulls, zeros and the
 * value 63; otherwise it calls H().
 */
package app.checkout;

import coil3.compose.AsyncImagePainter;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import app.ui6.sd_2;

public final class ErrorImagePlaceholder implements Function4 {
    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        ic.s_2 scope = (ic.s_2) scopeArg;
        AsyncImagePainter.State.Error state = (AsyncImagePainter.State.Error) stateArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        scope.getClass();
        state.getClass();
        // Mask 129 tests bits 0 and 7. changed 128 gives false and leads to H(), while changed 129
        // or 0 gives true.
        if (composer.r(changed & 1, (changed & 129) != 128)) {
            sd_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
