package app.phoneverification.ui;

import a0.l3_2;

import androidx.compose.ui.node.e_2$a;

import app.analytics2.FirebaseEventSender;
import app.ui.components.OnboardingHeaderKt;
import app.ui8.CymedorInputs;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.core2.p2_2;

import f90.q_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.n2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.l2_2;
import app.ui7.p_2;
import app.ui7.t1_2;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

import q80.w_2;

public final class VerificationCodeContent implements q_2 {
    public final v1_2 canResendState;
    public final v1_2 codeInput;
    public final v1_2 errorState;
    public final t1_2 resendTimer;
    public final FirebaseEventSender viewModel;
    public final v1_2 verificationCode;

    public VerificationCodeContent(v1_2 mutableState, FirebaseEventSender firebaseEventSender, v1_2 mutableState2, v1_2 mutableState3, v1_2 mutableState4, t1_2 mutableIntState) {
        this.verificationCode = mutableState;
        this.viewModel = firebaseEventSender;
        this.errorState = mutableState2;
        this.codeInput = mutableState3;
        this.canResendState = mutableState4;
        this.resendTimer = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 innerPadding = (n2_2) obj;
        p_2 composer = (p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // A null padding throws NullPointerException here, before any flags are read.
        innerPadding.getClass();
        // When bits 4 and 2 are both clear, one of them is set from N(innerPadding): 4 if it
        // reports true, else 2. For example, flags 0 with N false become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(innerPadding) ? 4 : 2;
        }
        // Content is skipped only when flags & 19 equals 18. Flags 18 skip; flags 2 or 4 from the
        // step above emit.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 b = p2_2.b(k2_2.e(modifierCompanion, innerPadding), p2_2.a(0, composer, 1), false, true, true);
            float f = 16;
            f2.j_2 j = k2_2.j(k2_2.h(f, 0.0f, 2, b), 0.0f, 40, 0.0f, 40, 5);
            j0.f_2.i_2 g = j0.f_2.g(28);
            f2.f_2.a_2 alignmentCompanion = f2.d_2.a_2.m;
            d0_2 a2 = b0_2.a(g, alignmentCompanion, composer, 6);
            int hashCode = Long.hashCode(composer.m());
            l2_2 p = composer.p();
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
            b7.k_2.i(f3.e_2.a_2.f_4, a2, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, p, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, c, composer);
            String title = l3.e_2.f(composer, R.string.verify_code_text);
            String subtitle = l3.e_2.f(composer, R.string.verify_code_subtitle);
            OnboardingHeaderKt.OnboardingHeader(title, subtitle, null, R.drawable.lock_shield, 0L, false, composer, 0, 52);
            // This second G() block sits inside the first. It pairs with the first of the two t()
            // calls at the end, and the outer block pairs with the second.
            d0_2 a3 = b0_2.a(j0.f_2.g(f), alignmentCompanion, composer, 6);
            int hashCode2 = Long.hashCode(composer.m());
            l2_2 p2 = composer.p();
            f2.j_2 c2 = f2.i_2.c(modifierCompanion, composer);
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
            b7.k_2.i(f3.e_2.a_2.e_4, p2, composer);
            l3_2.b(hashCode2, composer, f3.e_2.a_2.g, composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, c2, composer);
            String code = (String) this.verificationCode.getValue();
            // The bitwise | makes both checks run each pass. A change in the view model or in
            // errorState rebuilds CodeChangedHandler.
            boolean changed = composer.B(this.viewModel) | composer.N(this.errorState);
            Object onCodeChanged = composer.z();
            if (changed || onCodeChanged == p_2.a_2.a) {
                onCodeChanged = new CodeChangedHandler(this.verificationCode, this.codeInput, this.viewModel, this.errorState);
                composer.s(onCodeChanged);
            }
            CymedorInputs.INSTANCE.showCodeInput(code, 6, (f90.l_2) onCodeChanged, 3, composer, 3120, 0);
            // The countdown text appears only while resending is not allowed. It formats the
            // current resendTimer value into resend_timer_text.
            if (((Boolean) this.canResendState.getValue()).booleanValue()) {
                composer.O(352242674);
            } else {
                composer.O(358666742);
                String e = l3.e_2.e(R.string.resend_timer_text, new Object[]{this.resendTimer.getIntValue()}, composer);
                d2_2 l = ((hm_2) composer.D(im_2.a)).l;
                long color = CymedorColor.TextCaption.getColor(composer, 6);
                uj_2.b(e, k2_2.j(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l, composer, 48, 0, 131064);
            }
            composer.I();
            composer.t();
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
