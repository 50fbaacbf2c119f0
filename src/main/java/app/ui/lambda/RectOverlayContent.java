/*
 * A two-argument lambda whose kind is fixed by the constructor used. The q3.v1_2 constructor gives
 * kind 0: it converts two RectF values with cu.a_2.j and returns the strategy's a result for them.
 * The String constructor gives kind 1: it renders MaskedPinField for that text with the given
 * composer.
 */
package app.ui.lambda;

import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.wallet3.WalletComponentsKt;

public final class RectOverlayContent implements Function2 {
    public final int kind;
    public final Object payload;

    public RectOverlayContent(q3.v1_2 strategy) {
        this.kind = 0;
        this.payload = strategy;
    }

    public RectOverlayContent(String str, int i) {
        this.kind = 1;
        this.payload = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.payload;
        switch (i) {
            case 0:
                q3.v1_2 strategy = (q3.v1_2) obj3;
                RectF rect = (RectF) obj;
                RectF rect2 = (RectF) obj2;
                // Both rectangles go through the same conversion before the strategy compares
                // them, and their argument order is kept.
                return strategy.a(cu.a_2.j(rect), cu.a_2.j(rect2));
            default:
                String text = (String) obj3;
                q1.p_2 composer = (q1.p_2) obj;
                ((Integer) obj2).getClass();
                WalletComponentsKt.MaskedPinField(text, composer, hm.a_2.f(1));
                return Unit.INSTANCE;
        }
    }
}
