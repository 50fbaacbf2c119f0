/*
 * A two-argument lambda with four behaviors by kind. Kind 0 ignores the saver and returns field a
 * of a b4.f_2.c_2 value. Kind 1 sets the width of the node's a object to the given float. Kind 2
 * shows the newsletter stop-trigger string in the Alert color through uj_2.b. Any other kind emits
 * nothing and calls H only when the composer check fails.
 */
package app.ui.lambda;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.uj_2;

import maps.subcomposition.e3_2;

public final class StopTriggerButtonContent implements Function2 {
    public final int kind;

    public StopTriggerButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c2.e0_2 saver = (c2.e0_2) obj;
                b4.f_2.c_2 it = (b4.f_2.c_2) obj2;
                return it.a;
            case 1:
                e3_2 node = (e3_2) obj;
                float floatValue = (Float) obj2;
                // A null node throws NullPointerException here before the width is set.
                node.getClass();
                node.a.setWidth(floatValue);
                return Unit.INSTANCE;
            case 2:
                q1.p_2 composer = (q1.p_2) obj;
                int changed = (Integer) obj2;
                // The check takes changed & 1 and whether the low two bits differ from 2; for
                // example, changed 3 gives 1 and true.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    String text = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_management_action_stop_trigger);
                    long color = CymedorColor.Alert.getColor(composer, 6);
                    uj_2.b(text, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            default:
                q1.p_2 composer2 = (q1.p_2) obj;
                int changed2 = (Integer) obj2;
                if (!composer2.r(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.H();
                }
                return Unit.INSTANCE;
        }
    }
}
