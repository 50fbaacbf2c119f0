/*
 * Supplies the phone number screen as a composable block. It gets an ActionDispatcher for the
 * activity holder through the composer, then renders phoneNumberScreen with the intercom helper,
 * the view model and the event sender. Only the third argument, the composer, is used. The other
 * three arguments are ignored.
 */
package app.verification.compose;

import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity.ActivityNavigationHolder;
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import app.analytics2.FirebaseEventSender;
import newsletter.ui.ActionDispatcher;
import app.phoneverification.ui.PhoneNumberScreenKt;

import f90.r_2;

import io.intercom.android.sdk.o_2;

import app.ui7.p_2;

import q80.w_2;

public final class VerificationContentLambda implements r_2 {
    public final ActivityNavigationHolder activity;
    public final o_2 intercom;
    public final VerificationViewModel viewModel;
    public final FirebaseEventSender session;

    public VerificationContentLambda(ActivityNavigationHolder activityNavigationHolder, o_2 intercomHelper, VerificationViewModel verificationViewModel, FirebaseEventSender firebaseEventSender) {
        this.activity = activityNavigationHolder;
        this.intercom = intercomHelper;
        this.viewModel = verificationViewModel;
        this.session = firebaseEventSender;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerObject, Object changed) {
        p_2 composer = (p_2) composerObject;
        ActivityNavigationHolder activityNavigationHolder = this.activity;
        boolean holderChanged = composer.B(activityNavigationHolder);
        // The result of composer.z is replaced by a new ActionDispatcher built from the holder and
        // 2, and stored through composer.s. This happens when composer.B returned true or when the
        // result is p_2.a_2.a.
        Object dispatcher = composer.z();
        // reuse the remembered dispatcher unless the holder changed
        if (holderChanged || dispatcher == p_2.a_2.a) {
            dispatcher = new ActionDispatcher(activityNavigationHolder, 2);
            composer.s(dispatcher);
        }
        // The dispatcher must be an f90.a_2, or this cast throws.
        PhoneNumberScreenKt.phoneNumberScreen((f90.a_2) dispatcher, this.intercom, this.viewModel, this.session, composer, 4096);
        return w_2.a;
    }
}
