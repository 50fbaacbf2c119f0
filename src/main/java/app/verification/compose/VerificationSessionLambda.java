/*
 * Supplies the phone code screen as a composable block. It passes the intercom helper, event
 * sender and view model captured at construction to PhoneCodeScreen, together with the composer.
 */
package app.verification.compose;

import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import app.analytics2.FirebaseEventSender;
import app.phoneverification.ui.PhoneCodeScreenKt;

import f90.r_2;

import io.intercom.android.sdk.o_2;

import app.ui7.p_2;

import q80.w_2;

public final class VerificationSessionLambda implements r_2 {
    public final o_2 intercom;
    public final FirebaseEventSender session;
    public final VerificationViewModel viewModel;

    public VerificationSessionLambda(o_2 intercomHelper, FirebaseEventSender firebaseEventSender, VerificationViewModel verificationViewModel) {
        this.intercom = intercomHelper;
        this.session = firebaseEventSender;
        this.viewModel = verificationViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerObject, Object changed) {
        p_2 composer = (p_2) composerObject;
        // Only the third argument is used, cast to p_2. The scope, entry and change arguments are
        // ignored, and w_2.a is returned.
        PhoneCodeScreenKt.PhoneCodeScreen(this.intercom, this.session, this.viewModel, composer, 64);
        return w_2.a;
    }
}
