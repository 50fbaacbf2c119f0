/*
 * Stores the navigation controller, launcher, scope and activity arguments given at construction.
 * When invoked with a w0_2, it forwards all of them together with that builder to
 * IntercomRootNavHostKt$IntercomRootNavHost$2.a and returns the result.
 */
package io.intercom.android.sdk.m5.navigation;

import dc0.h0_2;

import app.ui4.n_2;

import app.navigation2.w0_2;
import app.navigation2.z0_2;

import f90.l_2;

public final class IntercomRootNavHostFunction implements l_2 {
    public final z0_2 navController;
    public final n_2 launcher;
    public final h0_2 scope;
    public final IntercomRootActivityArgs args;

    public IntercomRootNavHostFunction(z0_2 navController, IntercomRootActivityArgs args, n_2 launcher, h0_2 scope) {
        this.navController = navController;
        this.launcher = launcher;
        this.scope = scope;
        this.args = args;
    }

    @Override // f90.l_2
    public final Object invoke(Object obj) {
        z0_2 navController = this.navController;
        n_2 launcher = this.launcher;
        h0_2 scope = this.scope;
        IntercomRootActivityArgs args = this.args;
        w0_2 graphBuilder = (w0_2) obj;
        // This call takes controller, launcher, scope, args and then builder, while the
        // constructor takes controller, args, launcher and scope. Keep each value in its own
        // position when changing either signature.
        return IntercomRootNavHostKt$IntercomRootNavHost$2.a(navController, launcher, scope, args, graphBuilder);
    }
}
