/*
 * Turns a selected MilitaryBranch into an Intent built by AppNavigator for the held Context, then
 * hands that Intent to the launcher.
 */
package app.recruiter.callbacks;

import android.content.Context;
import android.content.Intent;

import app.attribution.AppNavigator;

import com.cymedor.android.common.login.model.MilitaryBranch;

import activitycompose.v_2;

import f90.l_2;

import q80.w_2;

public final class MilitaryBranchIntentLauncher implements l_2 {

    public final Context context;
    public final AppNavigator intentFactory;
    public final v_2 launcher;

    public MilitaryBranchIntentLauncher(Context context, v_2 launcher, AppNavigator appNavigator) {
        this.intentFactory = appNavigator;
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object obj) {
        MilitaryBranch militaryBranch = (MilitaryBranch) obj;
        // A null branch fails here with NullPointerException before any Intent is built. An
        // argument that is not a MilitaryBranch has already failed at the cast with
        // ClassCastException.
        militaryBranch.getClass();
        Intent intent = this.intentFactory.createBranchIntent(this.context, militaryBranch);
        this.launcher.a(intent);
        return w_2.a;
    }
}
