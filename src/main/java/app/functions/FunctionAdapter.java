/*
 * Three unrelated one-argument functions selected by kind: title-casing a string, building a q_2
 * from two floats packed in an l2.c_2 value, and putting a Unit entry under key b0_2.x on an i0_2
 * receiver.
 */
package app.functions;

import app.animation.q_2;

import app.ui5.i2_2;

import f90.Function1;

import app.comparators.b0_2;
import app.comparators.f0_2;
import app.comparators.h0_2;
import app.comparators.i0_2;

import q80.Unit;

public final class FunctionAdapter implements Function1 {
    public final int kind;

    public FunctionAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                str.getClass();
                // Empty strings come back unchanged; otherwise only the first character changes,
                // so "hello world" becomes "Hello world".
                if (str.length() <= 0) {
                    return str;
                }
                return Character.toTitleCase(str.charAt(0)) + str.substring(1);
            }
            case 1: {
                long packedValue = ((l2.c_2) obj).a;
                // When the masked value differs from the fixed constant, the high 32 bits and the
                // low 32 bits are each read as float bits; when it matches, i2_2.a is returned
                // instead.
                if ((9223372034707292159L & packedValue) != 9205357640488583168L) {
                    return new q_2(Float.intBitsToFloat((int) (packedValue >> 32)), Float.intBitsToFloat((int) (packedValue & 4294967295L)));
                }
                return i2_2.a;
            }
            default: {
                i0_2 receiver = (i0_2) obj;
                m90.l_2<Object>[] properties = f0_2.a;
                h0_2 key = b0_2.x;
                Unit unit = Unit.a;
                receiver.a(key, unit);
                return unit;
            }
        }
    }
}
