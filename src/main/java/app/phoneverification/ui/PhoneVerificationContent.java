package app.phoneverification.ui;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;
import app.ui8.Spacers;

import com.cymedor.android.core_library.interfaces.IViewModel;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.letter.activities.LetterAddonsBackLambda;
import com.cymedor.android.features.letter.activities.MultiActionCallback;
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import f90.q_2;

import j0.b0_2;
import j0.d0_2;
import j0.e0_2;
import j0.k2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import app.ui7.k4_2;
import app.ui7.l2_2;
import app.ui7.p_2;
import q1.p_2$a_2$a;

import app.ui.lambda.d2_2;

import q80.w_2;

/**
 * Renders the phone-in-use error as a column: alert icon, title, error message, then a
 * change-account action button and a close text button. The error state may be null, and so may
 * its message.
 */
public final class PhoneVerificationContent implements q_2 {
    public final VerificationViewModel viewModel;
    public final VerificationViewModel.SpecificErrorState placeholder;

    public PhoneVerificationContent(VerificationViewModel.SpecificErrorState specificErrorState, VerificationViewModel verificationViewModel) {
        this.placeholder = specificErrorState;
        this.viewModel = verificationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        e0_2 vertical = (e0_2) obj;
        p_2 composer = (p_2) obj2;
        int intValue = (Integer) obj3;
        vertical.getClass();
        // The second argument is false only when bit 0 is clear and bit 4 is set. For example,
        // 0x10 gives false, while 0x11 and 0x00 give true. When the check fails, nothing is
        // emitted and composer.H() runs instead.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 fillWidth = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
            // The same 16 sets both the outer padding and the vertical gap between the column's
            // children.
            float spacing = 16;
            f2.j_2 padded = k2_2.f(fillWidth, spacing);
            d0_2 measurePolicy = b0_2.a(j0.f_2.g(spacing), f2.d_2.a_2.n, composer, 54);
            int keyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materialized = f2.i_2.c(padded, composer);
            f3.e_2.v.getClass();
            e_2$a e_2_a = f3.e_2.a_2.b_4;
            q1.d_2 applier = composer.k();
            String message = null;
            // With no applier the content cannot be built. If q1.l_2.b() returns, `throw null`
            // still raises a NullPointerException.
            if (applier == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(e_2_a);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, keyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            s2.d_2 icon = i1.o_2.a();
            long color = CymedorColor.Alert.getColor(composer, 6);
            s8_2.b(icon, null, androidx.compose.foundation.layout.b_2.m(modifierCompanion, 56), color, composer, 432, 0);
            String title = l3.e_2.f(composer, com.cymedor.android.R.string.phone_number_in_use);
            k4_2 localTypography = im_2.a;
            d2_2 titleStyle = ((hm_2) composer.D(localTypography)).g;
            uj_2.b(title, null, 0L, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130046);
            // A missing error state or a null message becomes "", so the message text is always
            // non-null and the layout keeps its slot.
            IViewModel.UiError uiError = this.placeholder;
            if (uiError != null) {
                message = uiError.message;
            }
            String str = message == null ? "" : message;
            d2_2 messageStyle = ((hm_2) composer.D(localTypography)).j;
            uj_2.b(str, null, 0L, null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 130046);
            Spacers.instance.spacerHeight(36, composer, 6);
            String changeAccountText = l3.e_2.f(composer, com.cymedor.android.R.string.change_account);
            f2.j_2 changeAccountModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
            VerificationViewModel verificationViewModel = this.viewModel;
            // Both callbacks are keyed on the same view model, so a new view model rebuilds both.
            boolean changed = composer.B(verificationViewModel);
            Object changeAccountCallback = composer.z();
            p_2$a_2$a empty = p_2.a_2.a;
            // Reuse the remembered callback unless the view model changed
            if (changed || changeAccountCallback == empty) {
                changeAccountCallback = new MultiActionCallback(verificationViewModel, 3);
                composer.s(changeAccountCallback);
            }
            f90.a_2 onChangeAccount = (f90.a_2) changeAccountCallback;
            ButtonComponents buttons = ButtonComponents.instance;
            buttons.actionButton(changeAccountText, onChangeAccount, false, changeAccountModifier, composer, 48, 4);
            f2.j_2 closeModifier = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
            String closeText = l3.e_2.f(composer, com.cymedor.android.R.string.action_close);
            boolean changed2 = composer.B(verificationViewModel);
            Object closeCallback = composer.z();
            // Same rule as the change-account callback. The close callback is stored separately,
            // so each button keeps its own instance.
            if (changed2 || closeCallback == empty) {
                closeCallback = new LetterAddonsBackLambda(verificationViewModel, 2);
                composer.s(closeCallback);
            }
            buttons.textButton(closeText, closeModifier, 0L, false, (f90.a_2) closeCallback, composer, 48, 12);
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
