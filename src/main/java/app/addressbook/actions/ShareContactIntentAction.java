/*
 * On each invoke, builds an onboarding Intent for the stored Context through the AppNavigator and
 * passes it to launcher.a. A fresh Intent is created on every call.
 */
package app.addressbook.actions;

import android.content.Context;
import android.content.Intent;

import app.attribution.AppNavigator;
import activitycompose.v_2;

public final class ShareContactIntentAction implements f90.a_2 {
    /**
     * Its only use here is createOnboardingIntent.
     */
    public final AppNavigator intentFactory;
    public final v_2 launcher;
    /**
     * The Context passed to createOnboardingIntent on every call.
     */
    public final Context context;

    public ShareContactIntentAction(Context context, v_2 launcher, AppNavigator appNavigator) {
        this.launcher = launcher;
        this.intentFactory = appNavigator;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intent intent = this.intentFactory.createOnboardingIntent(this.context);
        this.launcher.a(intent);
        return q80.w_2.a;
    }
}
