/*
 * Holds two small callbacks selected by kind: kind 0 returns the size of the stored list, and any
 * other kind sets the stored v1_2 value to false.
 */
package app.activity;

import java.util.List;

import app.ui7.v1_2;

import q80.w_2;

public final class StateLambda implements f90.a_2 {

    public final int kind;
    public final Object value;

    public StateLambda(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((List) this.value).size();
            default:
                ((v1_2) this.value).setValue(Boolean.FALSE);
                return w_2.a;
        }
    }
}
