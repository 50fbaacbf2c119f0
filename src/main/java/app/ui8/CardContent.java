/*
 * Lays out a card as a column: a title, an optional subtitle, then an inner column with a
 * secondary button labelled body and an optional text button labelled buttonText. Both columns run
 * the same node sequence: a measure policy from j0.b0_2.a, a null check on composer.k(), node
 * creation or composer.q(), then setters for measure policy, composition locals, key hash, init
 * and modifier. The optional subtitle and text button each call composer.O with their own key on
 * both paths and share a following composer.I. The two composer.t calls at the end are one per
 * column opened above.
 */
package app.ui8;

import androidx.compose.ui.node.e_2$a;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class CardContent implements f90.q_2 {
    public final String title;
    public final String subtitle;
    public final String body;
    public final f90.a_2 onAction;
    public final String buttonText;
    public final f90.a_2 onButtonClick;

    public CardContent(String str, String str2, String str3, f90.a_2 function0, String str4, f90.a_2 function02) {
        this.title = str;
        this.subtitle = str2;
        this.body = str3;
        this.onAction = function0;
        this.buttonText = str4;
        this.onButtonClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        int iIntValue = (Integer) obj3;
        if (composer.r(iIntValue & 1, (iIntValue & 0x11) != 16)) {
            ButtonComponents buttonComponents = ButtonComponents.instance;
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 fullWidthModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
            // The value 16 is reused for the inner column's modifier, so changing f affects both
            // columns.
            float f = 16;
            f2.j_2 paddedModifier = j0.k2_2.h(f, 0.0f, 2, fullWidthModifier);
            // The outer column spaces its children by 24; the inner column uses 4 with the same
            // horizontal alignment.
            j0.f_2.i_2 outerSpacing = j0.f_2.g(24);
            f2.f_2.a_2 horizontalAlignment = f2.d_2.a_2.m;
            j0.d0_2 columnMeasurePolicy = j0.b0_2.a(outerSpacing, horizontalAlignment, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 compositionLocalMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(paddedModifier, composer);
            e_2$a nodeConstructor = f3.e_2.a_2.b_4;
            // The node steps below run only when composer.k() is non-null. Otherwise q1.l_2.b() is
            // called, and throw null raises a NullPointerException if that call returns.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // composer.g() decides between building a node from nodeConstructor and calling
            // composer.q(). Either way, the same setters run next.
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, columnMeasurePolicy, composer);
            e_2$a_2$e setCompositionLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setCompositionLocalMap, compositionLocalMap, composer);
            Integer boxedKeyHash = compositeKeyHash;
            e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, boxedKeyHash, setCompositeKeyHash);
            e_2$a_2$a initNode = f3.e_2.a_2.h;
            b7.k_2.h(composer, initNode);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materializedModifier, composer);
            // The title gets its own width-filled modifier with 32 given to j0.k2_2.j. Alignment
            // value 3 is also used for the subtitle.
            f2.j_2 titleModifier = j0.k2_2.j(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f), 0.0f, 32, 0.0f, 0.0f, 13);
            b4.h_2 textAlign = new b4.h_2(3);
            q1.k4_2 localTypography = im_2.a;
            // The title copies the h style of the typography read through im_2.a with weight
            // u3.a0_2.j. The subtitle below uses the k style with u3.a0_2.f.
            q3.d2_2 titleStyle = q3.d2_2.a(((hm_2) composer.D(localTypography)).h, 0L, 0L, u3.a0_2.j, null, null, 0L, null, 0, 0L, null, null, 16777211);
            uj_2.b(this.title, titleModifier, 0L, null, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130044);
            String str2 = this.subtitle;
            // A null subtitle draws nothing, but it still calls composer.O with a different key so
            // composer.I below stays matched.
            if (str2 != null) {
                composer.O(-572100641);
                uj_2.b(str2, androidx.compose.foundation.layout.b_2.t(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f), 2), 0L, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, q3.d2_2.a(((hm_2) composer.D(localTypography)).k, 0L, 0L, u3.a0_2.f, null, null, 0L, null, 0, 0L, null, null, 16777211), composer, 48, 0, 130044);
            } else {
                composer.O(-574272935);
            }
            composer.I();
            // The inner column's modifier is built from the bare companion with f, not from the
            // outer column's full-width modifier.
            f2.j_2 buttonsModifier = j0.k2_2.f(modifierCompanion, f);
            j0.d0_2 buttonsMeasurePolicy = j0.b0_2.a(j0.f_2.g(4), horizontalAlignment, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.m());
            q1.l2_2 buttonsLocalMap = composer.p();
            f2.j_2 materializedButtonsModifier = f2.i_2.c(buttonsModifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, buttonsMeasurePolicy, composer);
            b7.k_2.i(setCompositionLocalMap, buttonsLocalMap, composer);
            // A single a0.l3_2.b call covers the key-hash and init-node steps that the outer
            // column performs with two separate b7.k_2 calls.
            a0.l3_2.b(buttonsKeyHash, composer, setCompositeKeyHash, composer, initNode);
            b7.k_2.i(setModifier, materializedButtonsModifier, composer);
            // The body string becomes the label of a secondary button that runs onAction.
            buttonComponents.showSecondaryButton(this.body, this.onAction, false, androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f), composer, 24624, 4);
            String str3 = this.buttonText;
            if (str3 != null) {
                composer.O(663829618);
                f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
                f90.a_2 onClick = this.onButtonClick;
                // A new SpacerKeyDummy wrapping onClick is built only when composer.N reports
                // onClick changed or composer.z returns the q1.p_2.a_2.a marker; otherwise the
                // stored one is reused.
                boolean changed = composer.N(onClick);
                Object rememberedValue = composer.z();
                if (changed || rememberedValue == q1.p_2.a_2.a) {
                    rememberedValue = new com.cymedor.android.features.letter.activities.SpacerKeyDummy(onClick, 3);
                    composer.s(rememberedValue);
                }
                buttonComponents.showTextButton(str3, buttonModifier, 0L, false, (f90.a_2) rememberedValue, composer, 196656, 12);
            } else {
                composer.O(661023343);
            }
            composer.I();
            // The first composer.t matches the inner column and the second matches the outer one,
            // in that order.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
