/*
 * A two-mode content callback. Kind 0 forwards the content function, a modifier, a prefetch state
 * and an item provider to r0_2.a. Kind 1 lays out a full-width card. Its outer column holds an
 * animation from nd.h_2.b, a text line and an inner column with a PrimaryButton, which is given
 * the continue_text label and the content function. Both columns go through the same sequence:
 * build a policy, read a key hash and locals, require a non-null k(), call G(), call d with the
 * node factory or q() depending on g(), then apply the policy, locals, key hash and modifier. The
 * two closing t() calls match the two G() calls.
 */
package app.compose.bindings;

import a0.l3_2;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.ButtonComponents;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.compose.bindings.c1_2;
import app.compose.bindings.r0_2;
import app.compose.bindings.s0_2;

public final class ContinueButtonContent implements f90.p_2 {
    public final int kind;
    public final f90.a_2 content;
    public final Object scope;
    public final Object title;
    public final Object details;

    /**
     * Sets kind 0. The modifier, prefetch state and item provider go into the untyped scope, title
     * and details fields, and case 0 casts them back.
     */
    public ContinueButtonContent(f90.a_2 function0, f2.j_2 modifier, c1_2 prefetchState, s0_2 itemProvider, int padding) {
        this.kind = 0;
        this.content = function0;
        this.scope = modifier;
        this.title = prefetchState;
        this.details = itemProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                f2.j_2 modifier = (f2.j_2) this.scope;
                c1_2 prefetchState = (c1_2) this.title;
                s0_2 itemProvider = (s0_2) this.details;
                q1.p_2 composer = (q1.p_2) obj;
                // The incoming flags are not used here; hm.a_2.f(1) is passed in their place.
                r0_2.a(this.content, modifier, prefetchState, itemProvider, composer, hm.a_2.f(1));
                return q80.w_2.a;
            }
            default: {
                nd.b_2 animatable = (nd.b_2) this.scope;
                String text = (String) this.title;
                nd.o_2 composition = (nd.o_2) this.details;
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = (Integer) obj2;
                // Example: flags 3 give r(1, true) and flags 2 give r(0, false). When r returns
                // false, nothing is laid out and H() is called.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    f2.j_2.a_2 companion = f2.j_2.a_2.b;
                    f2.j_2 fillWidth = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
                    long color = CymedorColor.BackgroundPrimary.getColor(composer, 6);
                    // 8 goes to s0.f_2.b for the card background and is reused as the text's
                    // j0.k2_2.j padding argument. 16 is the card padding, the animation's
                    // j0.k2_2.j argument and the button column's spacing.
                    float spacingSmall = 8;
                    f2.j_2 background = d0.m.b(fillWidth, color, s0.f_2.b(spacingSmall));
                    float spacingMedium = 16;
                    f2.j_2 padded = j0.k2_2.f(background, spacingMedium);
                    j0.d0_2 columnPolicy = j0.b0_2.a(j0.f_2.g(24), f2.d_2.a_2.n, composer, 54);
                    int hashCode = Long.hashCode(composer.m());
                    q1.l2_2 locals = composer.p();
                    f2.j_2 columnModifier = f2.i_2.c(padded, composer);
                    androidx.compose.ui.node.e_2.a nodeFactory = f3.e_2.a_2.b_4;
                    // A null k() is fatal here: q1.l_2.b() is called and then null is thrown, so
                    // nothing below runs. The same check is repeated for the inner column.
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(nodeFactory);
                    } else {
                        composer.q();
                    }
                    // These four setters and nodeFactory are reused unchanged for the inner button
                    // column, so both columns apply policy, locals, key hash and modifier in the
                    // same order.
                    f3.e_2.a_2.c setPolicy = f3.e_2.a_2.f_4;
                    b7.k_2.i(setPolicy, columnPolicy, composer);
                    f3.e_2.a_2.e setLocals = f3.e_2.a_2.e_4;
                    b7.k_2.i(setLocals, locals, composer);
                    Integer keyHash = hashCode;
                    f3.e_2.a_2.b setKeyHash = f3.e_2.a_2.g;
                    b7.k_2.g(composer, keyHash, setKeyHash);
                    f3.e_2.a_2.a keyHashUpdate = f3.e_2.a_2.h;
                    b7.k_2.h(composer, keyHashUpdate);
                    f3.e_2.a_2.d setModifier = f3.e_2.a_2.d_4;
                    b7.k_2.i(setModifier, columnModifier, composer);
                    // The composition's current value is read on every pass. The progress callback
                    // wrapping the animatable is rebuilt only when N(animatable) reports true or
                    // the slot reads the empty marker.
                    jd.i_2 value = composition.getValue();
                    boolean changed = composer.N(animatable);
                    Object progress = composer.z();
                    if (changed || progress == q1.p_2.a_2.a) {
                        progress = new n80.o_2(animatable, 1);
                        composer.s(progress);
                    }
                    nd.h_2.b(value, (f90.a_2) progress,
                            androidx.compose.foundation.layout.b_2.m(j0.k2_2.j(companion, 0.0F, spacingMedium, 0.0F, 0.0F, 13), 56),
                            false, false, false, false, null, false, null, null, null, false, false, null, null,
                            false, composer, 384, 0, 131064);
                    // The text style starts from the j field of the hm_2 read through D(im_2.a),
                    // with the colour replaced by the TextDefault colour.
                    uj_2.b(text,
                            androidx.compose.foundation.layout.b_2.d(j0.k2_2.j(companion, 0.0F, 0.0F, 0.0F, spacingSmall, 7), 1.0F),
                            0L, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null,
                            q3.d2_2.a(((hm_2) composer.D(im_2.a)).j, CymedorColor.TextDefault.getColor(composer, 6), 0L, null,
                            null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 48, 0, 130044);
                    // The inner column reads its own policy, hash, locals and modifier at this
                    // point, but shares nodeFactory and the setters with the outer column.
                    j0.d0_2 buttonPolicy = j0.b0_2.a(j0.f_2.g(spacingMedium), f2.d_2.a_2.m, composer, 6);
                    int buttonHashCode = Long.hashCode(composer.m());
                    q1.l2_2 buttonLocals = composer.p();
                    f2.j_2 buttonColumnModifier = f2.i_2.c(companion, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(nodeFactory);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setPolicy, buttonPolicy, composer);
                    b7.k_2.i(setLocals, buttonLocals, composer);
                    // This receives the same key-hash setters that k_2.g and k_2.h received for
                    // the outer column, together with this column's hash.
                    l3_2.b(buttonHashCode, composer, setKeyHash, composer, keyHashUpdate);
                    b7.k_2.i(setModifier, buttonColumnModifier, composer);
                    String label = l3.e_2.f(composer, com.cymedor.android.R.string.continue_text);
                    f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(companion, 1.0F);
                    ButtonComponents.INSTANCE.PrimaryButton(label, this.content, false, buttonModifier, composer, 48, 4);
                    // One t() for each of the two G() calls above: the inner column first, then
                    // the outer.
                    composer.t();
                    composer.t();
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            }
        }
    }

    /**
     * Sets kind 1. The animatable, text and composition go into the untyped fields that the
     * default branch casts back, and function0 is handed to the PrimaryButton.
     */
    public ContinueButtonContent(nd.b_2 animatable, String str, nd.o_2 composition, f90.a_2 function0) {
        this.kind = 1;
        this.scope = animatable;
        this.title = str;
        this.details = composition;
        this.content = function0;
    }
}
