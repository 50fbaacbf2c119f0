/*
 * List entry for the quantity row. When the changed check passes, it emits one node whose modifier
 * comes from b_2.d with 1.0F. Inside it come a quantity label and a QuantitySelectorContent passed
 * to showLabelOrSlot. That selector holds the item, onChange and the enabled flag, and t() follows
 * the node's contents.
 */
package app.checkout;

import androidx.compose.ui.node.e_2$a;
import com.cymedor.android.R;
import com.cymedor.android.valvorix.data.models.CartItem;
import app.ui8.LabelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.ui6.hm_2;
import app.ui6.im_2;

public final class QuantityRowLambda implements Function3 {
    public final boolean enabled;
    public final CartItem item;
    public final Function1 onChange;

    public QuantityRowLambda(CartItem cartItem, Function1 onChange, boolean enabled) {
        this.enabled = enabled;
        this.item = cartItem;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        l0.e_2 itemScope = (l0.e_2) scopeArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        itemScope.getClass();
        // Mask 17 tests bits 0 and 4. changed 16 takes the H() path, while 17 or 0 builds the row.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            f2.j_2 fillWidth = androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F);
            j0.z2_2 rowPolicy = j0.x2_2.a(j0.f_2.g, f2.d_2.a_2.k, composer, 54);
            int keyHash = Long.hashCode(composer.m());
            q1.l2_2 locals = composer.p();
            f2.j_2 rowModifier = f2.i_2.c(fillWidth, composer);
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // A null k() reaches l_2.b() and then throw null, which raises NullPointerException if
            // l_2.b() returns. The row is never emitted without k().
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // Emits the row node holding the label and the quantity selector
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            // The five setters run in the same order as for the gift card column: f_4, e_4, g, h,
            // then d_4.
            b7.k_2.i(f3.e_2.a_2.f_4, rowPolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, locals, composer);
            b7.k_2.g(composer, keyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, rowModifier, composer);
            String label = l3.e_2.f(composer, R.string.quantity);
            // labelStyle is built by d2_2.a from the theme's h value with u3.a0_2.j. Only this
            // derived style, not the raw theme value, reaches showLabel.
            q3.d2_2 labelStyle = q3.d2_2.a(((hm_2) composer.D(im_2.a)).h, 0L, 0L, u3.a0_2.j, null, null, 0L, null, 0, 0L, null, null,
                    16777211);
            boolean isEnabled = this.enabled;
            // The same isEnabled value goes to both the label and the selector slot, so the two
            // follow one flag.
            LabelKt.showLabel(null, isEnabled, label, labelStyle, 20, composer, 24576, 1);
            LabelKt.showLabelOrSlot(isEnabled, 25, y1.i_2.c(-2045860238, new QuantitySelectorContent(this.item, this.onChange, isEnabled), composer), composer, 432);
            // t() pairs with the G() above and is reached only after both children have been
            // added.
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
