/*
 * Renders the redeem-referral-code card. The card is a full-width column on a BackgroundPrimary
 * fill with corners rounded by 8 and padding of 16. It holds a title, an explanation, a code input
 * and a nested column with Redeem and Cancel buttons. The code and its change, redeem and cancel
 * handlers come from the constructor; this class holds no state of its own. Each column node is
 * built by hand on the composer with G, the same four setters and finally t. The two nodes nest,
 * so their opening and closing calls must pair up.
 */
package app.ui3;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.core2.m;

import app.ui8.ButtonComponents;
import app.ui8.CymedorInputs;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import q80.w_2;

public final class RedeemCodeContent implements f90.p_2 {
    public final String code;
    public final f90.l_2 onCodeChange;
    public final f90.a_2 onRedeem;
    public final f90.a_2 onCancel;

    public RedeemCodeContent(String code, f90.l_2 onCodeChange, f90.a_2 onRedeem, f90.a_2 onCancel) {
        this.code = code;
        this.onCodeChange = onCodeChange;
        this.onRedeem = onRedeem;
        this.onCancel = onCancel;
    }

    @Override // f90.p_2
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2)obj;
        int intValue = ((Integer)obj2).intValue();
        // When r returns false, nothing is emitted and only H runs.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 fillWidth = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
            long backgroundColor = CymedorColor.BackgroundPrimary.getColor(composer, 6);
            // The value 8 serves both as the background's corner radius and as the fourth padding
            // value under each text.
            float spacing = 8;
            f2.j_2 backgroundModifier = m.b(fillWidth, backgroundColor, s0.f_2.b(spacing));
            float padding = 16;
            f2.j_2 paddedModifier = k2_2.f(backgroundModifier, padding);
            // Children of the outer column are spaced 24 apart.
            d0_2 columnPolicy = b0_2.a(j0.f_2.g(24), f2.d_2.a_2.n, composer, 54);
            int keyHash = Long.hashCode(composer.m());
            CompositionLocalsHolder: {
            }
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(paddedModifier, composer);
            f3.e_2.v.getClass();
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // Without a k() value, control never reaches node creation.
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
            // The setters are kept in locals so the inner button column reuses them instead of
            // reading them again.
            e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, columnPolicy, composer);
            e_2$a_2$e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, localMap, composer);
            Integer boxedKeyHash = keyHash;
            e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, boxedKeyHash, setKeyHash);
            e_2$a_2$a attachNode = f3.e_2.a_2.h;
            b7.k_2.h(composer, attachNode);
            e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materializedModifier, composer);
            // Only the fourth padding value is non-zero, and the result then fills the full width.
            f2.j_2 titleModifier = androidx.compose.foundation.layout.b_2.d(k2_2.j(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7), 1.0f);
            b4.h_2 textAlign = new b4.h_2(3);
            k4_2 localTypography = im_2.a;
            d2_2 titleStyle = ((hm_2)composer.D(localTypography)).g;
            CymedorColor textColor = CymedorColor.TextDefault;
            uj_2.b("Redeem Referral Code", titleModifier, 0L, null, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, d2_2.a(titleStyle, textColor.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 54, 0, 130044);
            uj_2.b("Please enter the code your friend shared with you to earn free Letters.", androidx.compose.foundation.layout.b_2.d(k2_2.j(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7), 1.0f), 0L, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, d2_2.a(((hm_2)composer.D(localTypography)).j, textColor.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 54, 0, 130044);
            String currentCode = this.code;
            // The 8 passed to CodeInput equals the length that enables Redeem below.
            CymedorInputs.INSTANCE.CodeInput(currentCode, 8, this.onCodeChange, 0, composer, 48, 8);
            // The buttons sit in a second column spaced 16 apart, reusing the padding value.
            d0_2 buttonsPolicy = b0_2.a(j0.f_2.g(padding), f2.d_2.a_2.m, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.m());
            l2_2 buttonsLocalMap = composer.p();
            // The inner column gets only the bare modifier companion, so it has no padding or
            // background of its own.
            f2.j_2 buttonsModifier = f2.i_2.c(modifierCompanion, composer);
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
            b7.k_2.i(setMeasurePolicy, buttonsPolicy, composer);
            b7.k_2.i(setLocalMap, buttonsLocalMap, composer);
            // One l3_2.b call takes the place of the separate key-hash and attach steps used for
            // the outer node, with the same setter and attach values.
            l3_2.b(buttonsKeyHash, composer, setKeyHash, composer, attachNode);
            b7.k_2.i(setModifier, buttonsModifier, composer);
            // Redeeming is enabled only once all 8 characters are entered
            boolean codeComplete = currentCode.length() == 8;
            f2.j_2 redeemModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
            ButtonComponents buttonComponents = ButtonComponents.INSTANCE;
            // Redeem stays disabled for any code shorter or longer than 8, including an empty one.
            buttonComponents.PrimaryButton("Redeem Code", this.onRedeem, codeComplete, redeemModifier, composer, 54, 0);
            buttonComponents.SecondaryButton("Cancel", androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f), 0L, false, this.onCancel, composer, 54, 12);
            // The first t closes the button column and the second closes the outer column,
            // matching the two G calls.
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
