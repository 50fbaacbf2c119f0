/*
 * Two-argument composable callback whose body is chosen by kind and run against target. Kind 0
 * treats target as a ComposeChatFragment and renders AppTheme around SquadDialogLambda(fragment,
 * 1) wrapped by i_2.c, while every other kind treats target as vh_2 and passes it to sh_2.b. Both
 * branches read p1 as the composer and p2 as int flags, and both return w_2.a.
 */
package app.hilt.base;

import androidx.appcompat.widget.AppThemeKt;

import com.cymedor.android.elrador.ui.screens.SquadDialogLambda;

import f90.p_2;

import app.ui6.sh_2;
import app.ui6.vh_2;

import q80.w_2;

import app.compose.util.i_2;

public final class ScreenContentLambda implements p_2 {

    /**
     * Must match the type of target: 0 needs a ComposeChatFragment and any other value needs a
     * vh_2, or the cast in invoke throws.
     */
    public final int kind;
    public final Object target;

    public ScreenContentLambda(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0:
                {
                    final ComposeChatFragment fragment = (ComposeChatFragment) target;
                    final q1.p_2 composer = (q1.p_2) p1;
                    // Only the low two bits reach r: changed = 6 gives (0, false), while changed =
                    // 1 gives (1, true).
                    final int changed = (Integer) p2;
                    // Skip composition when nothing changed
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        AppThemeKt.AppTheme(false, i_2.c(-1807732061, new SquadDialogLambda(fragment, 1), composer), composer, 48);
                    } else {
                        composer.H();
                    }
                    return w_2.a;
                }
            // Every kind other than 0 comes here, negative values included.
            default:
                {
                    final vh_2 state = (vh_2) target;
                    final q1.p_2 composer = (q1.p_2) p1;
                    final int changed = (Integer) p2;
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        sh_2.b(state, null, null, composer, 6, 6);
                    } else {
                        composer.H();
                    }
                    return w_2.a;
                }
        }
    }
}
