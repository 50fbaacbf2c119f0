/*
 * Bundles three unrelated two-argument callbacks behind kind: case 0 draws loading dots, case 1
 * turns a range into a two-element array, and any other kind sets a holder's draggable flag.
 */
package app.ui.composables;

import app.compose.runtime.ComposeFlags;

import app.draggable.DraggableHolder;

import app.compose.internal.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.lambda.k1_2;

public final class MultiLambda implements Function2 {
    public final int kind;

    /**
     * Always yields kind 0 whatever its argument; case 1 and the default case need the
     * two-argument constructor.
     */
    public MultiLambda(int unused) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                q1.p_2 composer = (q1.p_2) obj;
                ((Integer) obj2).getClass();
                LoadingDotsAnimation.showLoadingDots(composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Saves a range as its first field and its saved second field.
                Object[] objArr = new Object[2];
                e0_2 saverScope = (e0_2) obj;
                q3.k_2.a_2 range = (q3.k_2.a_2) obj2;
                objArr[0] = range.a;
                objArr[1] = k1_2.a(range.b, k1_2.j, saverScope);
                // The array is handed to dy.f_2.a and that call's result is returned as is.
                return dy.f_2.a(objArr);
            }
            default: {
                DraggableHolder draggableHolder = (DraggableHolder) obj;
                boolean draggable = (Boolean) obj2;
                // A null holder throws here, and a null second argument throws when unboxed on the
                // line above, so setDraggable is reached only with both present.
                draggableHolder.getClass();
                draggableHolder.draggable.setDraggable(draggable);
                return Unit.INSTANCE;
            }
        }
    }

    public MultiLambda(int kind, byte unused) {
        this.kind = kind;
    }
}
