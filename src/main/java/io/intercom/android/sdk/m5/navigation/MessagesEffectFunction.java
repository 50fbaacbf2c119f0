/*
 * In variant 0, passes a v_2 to MessagesDestinationKt.b. Any other variant calls a on an i0_2
 * receiver with key b0_2.e_4 and the w_2.a value.
 */
package io.intercom.android.sdk.m5.navigation;

import a0.v_2;

import f90.l_2;

import app.comparators.b0_2;
import app.comparators.f0_2;
import app.comparators.h0_2;
import app.comparators.i0_2;

import q80.w_2;

public final class MessagesEffectFunction implements l_2 {
    public final int variant;

    public MessagesEffectFunction(int i) {
        this.variant = i;
    }

    @Override // f90.l_2
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return MessagesDestinationKt.b((v_2) obj);
            default:
                i0_2 receiver = (i0_2) obj;
                m90.l_2<Object>[] properties = f0_2.a;
                h0_2 key = b0_2.e_4;
                w_2 unit = w_2.a;
                // The method then returns the same w_2.a instance it passed to the receiver, so
                // the caller gets that shared value back.
                receiver.a(key, unit);
                return unit;
        }
    }
}
