/*
 * Turns a chosen MilitaryBranch into a launch. invoke asks AppNavigator.createBranchIntent for an
 * Intent built from the captured Context and that branch, then passes the Intent to launcher.a.
 */
package muster.recruit;

import android.content.Context;
import android.content.Intent;

import com.cymedor.android.common.login.model.MilitaryBranch;

import activitycompose.v_2;

import app.attribution.AppNavigator;

import f90.Function1;

import q80.Unit;

public final class MilitaryBranchIntentLauncher implements Function1 {
    public final AppNavigator intentFactory;
    public final Context context;
    public final v_2 launcher;

    public MilitaryBranchIntentLauncher(Context context,
                                        v_2 launcher,
                                        AppNavigator intentFactory) {
        this.intentFactory = intentFactory;
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object branch) {
        // getClass() makes a null branch throw NullPointerException before any Intent is built. An
        // argument that is not a MilitaryBranch fails at the cast on the next line with
        // ClassCastException.
        branch.getClass();
        Intent intent = intentFactory.createBranchIntent(context,
                (MilitaryBranch) branch);
        launcher.a(intent);
        return Unit.INSTANCE;
    }
}
