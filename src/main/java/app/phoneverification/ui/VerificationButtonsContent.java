package app.phoneverification.ui;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import f90.p_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.u3_2;

import app.ui7.l2_2;
import q1.p_2$a_2$a;
import app.ui7.t1_2;
import app.ui7.v1_2;

import q80.w_2;

public final class VerificationButtonsContent implements p_2 {
    public final v1_2 canResend;
    public final v1_2 isCodeValid;
    public final t1_2 resendCount;
    public final v1_2 uiState;
    public final VerificationViewModel viewModel;
    public final v1_2 verificationCode;

    public VerificationButtonsContent(v1_2 mutableState, VerificationViewModel verificationViewModel, v1_2 mutableState2, v1_2 mutableState3, v1_2 mutableState4, t1_2 mutableIntState) {
        this.isCodeValid = mutableState;
        this.viewModel = verificationViewModel;
        this.uiState = mutableState2;
        this.verificationCode = mutableState3;
        this.canResend = mutableState4;
        this.resendCount = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // Content is emitted unless the low two flag bits equal 2; with flags 2 only H() runs.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 a2 = u3_2.a(u3_2.b(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f)));
            float f = 16;
            f2.j_2 j = k2_2.j(k2_2.h(f, 0.0f, 2, a2), 0.0f, 0.0f, 0.0f, f, 7);
            d0_2 a3 = b0_2.a(j0.f_2.g(12), f2.d_2.a_2.m, composer, 6);
            int hashCode = Long.hashCode(composer.m());
            l2_2 compositionLocalMap = composer.p();
            f2.j_2 c = f2.i_2.c(j, composer);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, a3, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, c, composer);
            String continueLabel = l3.e_2.f(composer, R.string.action_continue);
            // isCodeValid sets whether the continue button is enabled. CheckCodeAction checks the
            // same state again on click, so an invalid code is never sent even if this pass is
            // stale.
            boolean booleanValue = ((Boolean) this.isCodeValid.getValue()).booleanValue();
            ButtonComponents buttonComponents = ButtonComponents.instance;
            f2.j_2 e = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f), 48);
            boolean B = composer.B(this.viewModel);
            v1_2 mutableState = this.isCodeValid;
            VerificationViewModel verificationViewModel = this.viewModel;
            v1_2 mutableState2 = this.verificationCode;
            Object z = composer.z();
            p_2$a_2$a composerCompanion = q1.p_2.a_2.a;
            // The continue action is rebuilt only when B reports a view model change or z()
            // returns the companion marker. Otherwise the earlier instance is reused, and it reads
            // the code states when clicked.
            if (B || z == composerCompanion) {
                z = new CheckCodeAction(mutableState, verificationViewModel, mutableState2);
                composer.s(z);
            }
            buttonComponents.showSecondaryButton(continueLabel, (f90.a_2) z, booleanValue, e, composer, 48, 0);
            f2.j_2 d = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
            String resendLabel = l3.e_2.f(composer, R.string.action_resend_code);
            CymedorColor cymedorColor;
            // canResend decides both the text colour here and the enabled flag passed below, so
            // the two always come from the same state.
            if (((Boolean) this.canResend.getValue()).booleanValue()) {
                composer.O(-1805718835);
                cymedorColor = CymedorColor.TextDefault;
            } else {
                composer.O(-1805717651);
                cymedorColor = CymedorColor.TextCaption;
            }
            long color = cymedorColor.getColor(composer, 6);
            composer.I();
            boolean booleanValue2 = ((Boolean) this.canResend.getValue()).booleanValue();
            // The bitwise | runs both B and N on every pass, unlike ||. Either one reporting true
            // rebuilds ResendCodeAction with the current view model, resendCount and uiState.
            boolean B2 = composer.B(this.viewModel) | composer.N(this.uiState);
            Object z2 = composer.z();
            if (B2 || z2 == composerCompanion) {
                z2 = new ResendCodeAction(this.viewModel, this.resendCount, this.uiState);
                composer.s(z2);
            }
            buttonComponents.showTextButton(resendLabel, d, color, booleanValue2, (f90.a_2) z2, composer, 48, 0);
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
