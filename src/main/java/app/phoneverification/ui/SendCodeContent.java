package app.phoneverification.ui;

import androidx.compose.ui.node.e_2$a;

import app.caption.ActionDispatcher;
import app.newsletter.addons.DispatchAction;
import app.ui8.ButtonComponents;
import app.ui8.PhoneNumberState;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import f90.p_2;

import j0.b0_2;
import j0.d0_2;
import j0.k2_2;
import j0.u3_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.j4_2;
import app.ui7.l2_2;
import q1.p_2$a_2$a;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

import q80.w_2;

public final class SendCodeContent implements p_2 {
    public final f90.a_2 onSkip;
    public final v1_2 uiState;
    public final VerificationViewModel viewModel;

    public SendCodeContent(v1_2 mutableState, VerificationViewModel verificationViewModel, f90.a_2 function0) {
        this.uiState = mutableState;
        this.viewModel = verificationViewModel;
        this.onSkip = function0;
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
            String description = l3.e_2.f(composer, R.string.send_phone_action_desc);
            d2_2 l = ((hm_2) composer.D(im_2.a)).l;
            long color = CymedorColor.TextCaption.getColor(composer, 6);
            uj_2.b(description, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l, composer, 0, 0, 131066);
            String sendLabel = l3.e_2.f(composer, R.string.action_send_verification_code);
            j4_2 readonlySnapshotMutableState = this.uiState;
            // uiState must hold a PhoneNumberState or this cast throws. isValid is read once per
            // pass and sets whether the send button is enabled.
            boolean isValid = ((PhoneNumberState) readonlySnapshotMutableState.getValue()).isValid;
            ButtonComponents buttonComponents = ButtonComponents.instance;
            f2.j_2 e = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f), 48);
            boolean B = composer.B(this.viewModel);
            VerificationViewModel verificationViewModel = this.viewModel;
            Object z = composer.z();
            p_2$a_2$a composerCompanion = q1.p_2.a_2.a;
            // DispatchAction is rebuilt only when B reports a view model change or z() returns the
            // companion marker. It receives the uiState holder itself, not the value read above.
            if (B || z == composerCompanion) {
                z = new DispatchAction(1, verificationViewModel, readonlySnapshotMutableState);
                composer.s(z);
            }
            buttonComponents.showSecondaryButton(sendLabel, (f90.a_2) z, isValid, e, composer, 48, 0);
            // The skip button is shown only when the view model allows skipping; otherwise nothing
            // is shown in its place.
            if (this.viewModel.getAllowSkip()) {
                composer.O(361705029);
                f2.j_2 d = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0f);
                String skipLabel = l3.e_2.f(composer, R.string.action_skip);
                boolean N = composer.N(this.onSkip);
                f90.a_2 function0 = this.onSkip;
                Object z2 = composer.z();
                // The skip action is rebuilt when N reports that onSkip changed, so a new callback
                // from the caller takes effect on the next pass.
                if (N || z2 == composerCompanion) {
                    z2 = new ActionDispatcher(function0, 5);
                    composer.s(z2);
                }
                buttonComponents.showTextButton(skipLabel, d, 0L, false, (f90.a_2) z2, composer, 48, 12);
            } else {
                composer.O(356655470);
            }
            composer.I();
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
