/*
 * Composable lambda whose behaviour depends on kind. Kind 0 holds a Function0 and passes it to
 * PaymentMethodsComposables.addPaymentButton. Kind 1 holds a string and hands it to uj_2.b, with
 * the remaining arguments fixed as shown.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui6.uj_2;

import app.ui7.p_2;

public final class ContentBlockComposable implements Function2 {
    public final /* synthetic */ int kind;
    public final Object target;

    /**
     * Produces a kind-0 instance whatever int is passed in.
     */
    public /* synthetic */ ContentBlockComposable(int kind, Function0 target) {
        this.kind = 0;
        this.target = target;
    }

    public /* synthetic */ ContentBlockComposable(String text) {
        this.kind = 1;
        this.target = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Function0 function0 = (Function0) this.target;
                p_2 $composer = (p_2) p1;
                ((Integer) p2).intValue();
                // The caller's int is unboxed but not used; hm.a_2.f(1) is what gets passed on.
                int changed1 = hm.a_2.f(1);
                PaymentMethodsComposables.addPaymentButton(function0, $composer, changed1);
                return Unit.INSTANCE;
            }

            default: {
                String text = (String) this.target;
                p_2 $composer = (p_2) p1;
                int changed = (int) p2;
                // The branch depends on the low bit of changed and on whether its two lowest bits
                // equal 2. Changed 2 makes the second argument false, while changed 0 or 3 makes
                // it true.
                if ($composer.r(changed & 1, (changed & 3) != 2)) {
                    uj_2.b(text, null, 0L, null,
                            0L, null, null, 0L, null,
                            null, 0L, 0, false,
                            0, 0, null,
                            null, $composer, 0, 0, 262142);
                } else {
                    $composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
