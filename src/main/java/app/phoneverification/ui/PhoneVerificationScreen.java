/*
 * Wraps a call to phoneNumberScreen as a two-argument function: the constructor stores two
 * actions, a view model and an event sender, and each invoke passes them on with the composer it
 * receives.
 */
package app.phoneverification.ui;

import app.analytics2.FirebaseEventSender;

import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import f90.p_2;

import q80.w_2;

public final class PhoneVerificationScreen implements p_2 {
    public final f90.a_2 primaryAction;
    public final f90.a_2 secondaryAction;
    public final VerificationViewModel viewModel;
    public final FirebaseEventSender resources;

    public PhoneVerificationScreen(f90.a_2 function0, f90.a_2 function02, VerificationViewModel verificationViewModel, FirebaseEventSender firebaseEventSender, int i) {
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.viewModel = verificationViewModel;
        this.resources = firebaseEventSender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        // The flags come from hm.a_2.f applied to 4097, not from the incoming Integer, which is
        // only checked to be a non-null Integer before this.
        int changedFlags = hm.a_2.f(4097);
        PhoneNumberScreenKt.phoneNumberScreen(this.primaryAction, this.secondaryAction, this.viewModel, this.resources, composer, changedFlags);
        return w_2.a;
    }
}
