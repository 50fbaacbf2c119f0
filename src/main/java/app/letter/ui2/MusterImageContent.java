/*
 * This composable body draws an image that fills its box. A pointer input handler and a layer
 * block are attached to the fill modifier, both built over the same scale and offset states, and
 * the result goes to coil3 along with the image. Each of the two objects is kept in a composer
 * slot, read with z and written with s. On each composition, the slots are read in a fixed order:
 * the handler's first, then the layer block's.
 */
package app.letter.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.letter.zoom.ZoomLayerBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MusterImageContent implements Function3 {
    public final vc.f_2 image;
    public final q1.s1_2 scale;
    public final q1.v1_2 offset;
    public MusterImageContent(vc.f_2 image, q1.s1_2 scale,
                q1.v1_2 offset) {
        this.image = image;
        this.scale = scale;
        this.offset = offset;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        j0.z_2 scope = (j0.z_2) arg1;
        q1.p_2 composer = (q1.p_2) arg2;
        int flags = (Integer) arg3;

        boolean sizeChanged;
        Object sizeSlot;
        Object sizeVal;

        // When the scope bits are 0, N(scope) fills them in: 4 if it returns true, 2 otherwise.
        if ((flags & 6) == 0) {
            flags |= composer.N(scope) ? 4 : 2;
        }

        // The second argument is false only when flags & 19 equals 18. For example, flags 18 give
        // false, and flags 20 give 16, which is true.
        if (composer.r(flags & 1, (flags & 19) != 18)) {

            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            Unit unit = Unit.INSTANCE;

            int sizeFlags = flags & 14;
            // Only scope bits equal to 4 force a new handler. A value of 2 falls back to comparing
            // the slot with the sentinel.
            boolean sizeNeedsUpdate = sizeFlags == 4;

            sizeSlot = composer.z();

            q1.s1_2 scaleState = this.scale;
            q1.v1_2 offsetState = this.offset;

            sizeVal = q1.p_2.a_2.a;

            if (!sizeNeedsUpdate) {
                sizeChanged = sizeSlot == sizeVal;
            } else {
                sizeChanged = true;
            }

            // the gesture handler is recreated when the scope changed or nothing was remembered yet
            Object pointerLambda = sizeSlot;
            if (sizeChanged) {
                ZoomableImageKt.TransformGestureHandler pointerObj = new ZoomableImageKt.TransformGestureHandler(
                    scope,
                    scaleState,
                    offsetState
                );
                composer.s(pointerObj);
                pointerLambda = pointerObj;
            }

            f2.j_2 fillMod = z2.n0_2.b(
                fillElement,
                unit,
                (PointerInputEventHandler) pointerLambda
            );

            // This slot is refilled only when it holds the sentinel. Unlike the handler, the layer
            // block does not depend on scope, so a scope change alone does not rebuild it.
            Object graphicsLambda = composer.z();
            Object layerLambda;
            if (graphicsLambda == sizeVal) {
                layerLambda = new ZoomLayerBlock(scaleState, offsetState);
                composer.s(layerLambda);
            } else {
                layerLambda = graphicsLambda;
            }

            // The layer block is chained onto fillMod, so finalMod carries the fill, the pointer
            // handler and the layer block together.
            f2.j_2 finalMod = m2.n0_2.a(fillMod, (Function1) layerLambda);

            y1.h_2 hostComp = ZoomableImageSingletons.imageContent;

            coil3.compose.e_2.a(
                image,
                null,
                finalMod,
                d3.j_2.a_2.b,
                hostComp,
                composer,
                1572912
            );

        } else {
            // Nothing is built or drawn on this path.
            composer.H();
        }

        return Unit.INSTANCE;
    }
}
