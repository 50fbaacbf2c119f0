/*
 * Runs one of four callbacks, chosen by variant. It passes a v_2 to ConversationDestinationKt.a,
 * wraps an Integer in a b4 j_2, returns the w_2.a value without using the argument, or navigates
 * through a c_2.
 */
package io.intercom.android.sdk.m5.navigation;

import a0.v_2;

import app.navigation.c_2;

import b4.j_2;

import f90.l_2;

import q80.w_2;

import z40.u0_2;
import z40.v0_2;

public final class NavigationActionHandler implements l_2 {
    public final int variant;

    public NavigationActionHandler(int i) {
        this.variant = i;
    }

    @Override // f90.l_2
    public final Object invoke(Object obj) {
        w_2 unit = w_2.a;
        switch (this.variant) {
            case 0:
                return ConversationDestinationKt.a((v_2) obj);
            case 1:
                return new j_2((Integer) obj);
            case 2:
                return unit;
            default:
                c_2 navigate = (c_2) obj;
                // navigate.b must be a u0_2; otherwise a ClassCastException is thrown before any
                // navigation happens.
                u0_2 httpRequestState = (u0_2) navigate.b;
                // Copies the state's a, b and c fields into the new v0_2.b, with null as its
                // fourth argument.
                navigate.a(a50.l_2.a, new v0_2.b(httpRequestState.a, httpRequestState.b, httpRequestState.c, null));
                return unit;
        }
    }
}
