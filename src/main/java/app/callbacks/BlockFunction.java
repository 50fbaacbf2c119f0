/*
 * Dispatches one single-argument callback chosen by kind. Kind 0 adds a recoloured copy of a
 * node's layout snapshot to a list, and kind 1 maps an offset through a captured mapper. Kind 2
 * writes a state's text to a receiver, and any other kind forwards an event to a cleanup function.
 * The kind fixes the target's type, so a target that doesn't match its kind throws
 * ClassCastException on the first invoke.
 */
package app.callbacks;

import app.compose.internal.ContextualCleanupFunction;

import app.lambdas.w2_2;

import java.util.List;

import m2.d0_2;
import m2.g0_2;

import app.comparators.f0_2;
import app.comparators.i0_2;

import app.ui7.j4_2;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;
import app.ui.lambda.x1_2;
import app.ui.lambda.y1_2;

/**
 * Four single-argument callbacks, selected by {@code kind}.
 */
public final class BlockFunction implements f90.l_2 {
    public final int kind;
    public final Object target;

    public BlockFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 3 and above all take the default branch.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.text.modifiers.b_2 node =
                            (androidx.compose.foundation.text.modifiers.b_2) this.target;
                    List list = (List) obj;
                    y1_2 textLayoutSnapshot = node.b2().o;
                    y1_2 copy = null;
                    // With no snapshot nothing is added and false is returned, so the result tells
                    // the caller whether the list grew.
                    if (textLayoutSnapshot != null) {
                        x1_2 textLayoutInput = textLayoutSnapshot.a;
                        g0_2 color = node.Q;
                        // The input is copied field by field except the second field. That one is
                        // rebuilt by d2_2.e from node.G and a colour: node.Q.a() when Q is set,
                        // d0_2.l otherwise.
                        x1_2 textLayoutInput2 = new x1_2(textLayoutInput.a, d2_2.e(node.G, color != null ? color.a() : d0_2.l, 0L, null, null, 0L, null, 0, 0L, 16777214), textLayoutInput.c, textLayoutInput.d, textLayoutInput.e, textLayoutInput.f, textLayoutInput.g, textLayoutInput.h, textLayoutInput.i, textLayoutInput.j);
                        long j = textLayoutSnapshot.c;
                        copy = new y1_2(textLayoutInput2, textLayoutSnapshot.b, j);
                        list.add(copy);
                    }
                    return Boolean.valueOf(copy != null);
                }
            case 1:
                {
                    w2_2 offsetMapper = (w2_2) this.target;
                    l2.c_2 offset = (l2.c_2) obj;
                    return new l2.c_2(offsetMapper.c(offsetMapper.k, offset.a, offsetMapper.j));
                }
            case 2:
                {
                    j4_2 mutableState = (v1_2) this.target;
                    i0_2 receiver = (i0_2) obj;
                    // The receiver is written only when xb0.s_2.K returns false for the state's
                    // text; otherwise it is left untouched.
                    if (!xb0.s_2.K((CharSequence) mutableState.getValue())) {
                        String value = (String) mutableState.getValue();
                        m90.l_2<Object>[] properties = f0_2.a;
                        receiver.a(n3.b0_2.L, value);
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    ContextualCleanupFunction contextualCleanupFunction = (ContextualCleanupFunction) this.target;
                    z40.f_2.a_2 event = (z40.f_2.a_2) obj;
                    // A null event throws NullPointerException here, before the cleanup function
                    // runs.
                    event.getClass();
                    contextualCleanupFunction.invoke(event);
                    return q80.w_2.a;
                }
        }
    }
}
