/*
 * Builds a pointer-input modifier from a block and an interaction source, inside a group opened
 * with O and closed with I. It caches three things in the composer: a scope holder built from the
 * composer's context, a press holder starting at null, and a holder for the latest block. It
 * registers a MessageLambda kind 0 effect keyed on the interaction source. It then creates a d3_2
 * handler from these values, which z2.n0_2.b attaches to the base modifier.
 */
package app.ui.lambdas;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import q1.p_2$a_2$a;

public final class PointerInputLambda implements f90.q_2 {
    public final f90.l_2 block;
    public final h0.l_2 interactionSource;

    public PointerInputLambda(f90.l_2 function1, h0.l_2 l_2Var) {
        this.block = function1;
        this.interactionSource = l_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        f2.j_2 modifier = (f2.j_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        ((Integer) obj3).getClass();
        composer.O(-102778667);
        Object scopeValue = composer.z();
        p_2$a_2$a empty = q1.p_2.a_2.a;
        // The scope holder has no keys, so it is built only on the first run and reused
        // afterwards.
        if (scopeValue == empty) {
            q1.t0_2 effectScope = q1.w0_2.a;
            u80.h_2 context = composer.o();
            q1.i3_2 scopeHolder = new q1.i3_2(context);
            composer.s(scopeHolder);
            scopeValue = scopeHolder;
        }
        dc0.h0_2 scope = (dc0.h0_2) scopeValue;
        Object pressValue = composer.z();
        if (pressValue == empty) {
            // The holder starts at null and is shared by the effect factory and the handler, so
            // both see the same press value.
            pressValue = cf.h_2.i(null);
            composer.s(pressValue);
        }
        q1.v1_2 pressInteraction = (q1.v1_2) pressValue;
        // The block is wrapped in a holder on every run, so the handler can read the block from
        // this holder.
        q1.v1_2 currentBlock = cf.h_2.j(block, composer);
        h0.l_2 interactionSource = this.interactionSource;
        boolean sourceChanged = composer.N(interactionSource);
        Object disposeEffect = composer.z();
        // The effect factory is recreated whenever N reports a new interaction source. q1.w0_2.a
        // always receives a factory bound to the current source.
        if (sourceChanged || disposeEffect == empty) {
            disposeEffect = new MessageLambda(0, pressInteraction, interactionSource);
            composer.s(disposeEffect);
        }
        q1.w0_2.a(interactionSource, (f90.l_2) disposeEffect, composer);
        // The single | evaluates all three checks. The handler is rebuilt if the scope, the source
        // or the block holder changed.
        boolean inputsChanged = composer.B(scope) | composer.N(interactionSource) | composer.N(currentBlock);
        Object handlerValue = composer.z();
        if (inputsChanged || handlerValue == empty) {
            handlerValue = new d3_2(scope, pressInteraction, interactionSource, currentBlock);
            composer.s(handlerValue);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
        f2.j_2 result = z2.n0_2.b(f2.j_2.a_2.b, interactionSource, handler);
        composer.I();
        return result;
    }
}
