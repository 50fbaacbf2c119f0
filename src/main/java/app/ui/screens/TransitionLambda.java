/*
 * Transition callback with two behaviours selected by kind. Kind 0 returns a spec built by
 * ProtoBuilder.build from AnimationSpecs.tween(700, 0, null, 6). Any other kind returns Unit.
 */
package app.ui.screens;

import app.animation.AnimationSpecs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import transition.FieldReader;
import transition.ProtoBuilder;

public final class TransitionLambda implements Function1 {
    public final int kind;

    public TransitionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                FieldReader scopeRef = (FieldReader) p1;
                // A new spec is built on every call, and the argument is cast but its contents are
                // not read.
                return ProtoBuilder.build(AnimationSpecs.tween(700, 0, null, 6), 2);
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
