/*
 * Two unrelated callbacks share one class. Kind 0 reads LocalContext from the composition locals
 * and returns a RevealSpec. Any other kind draws the content inside a clip that keeps only the
 * area at and below the top edge.
 */
package app.lambdas;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import core.Unit;

import drawscope.CanvasScope.DrawContextProxy;

import drawscope.ContentLayerScope;

// Polymorphic lambda: (0) picks a reveal spec depending on leanback support, (1) draws the content clipped above its top edge.
public final class ContextOrDrawLambda implements functions.Function1 {
    public final int kind;

    public ContextOrDrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                // TV devices (leanback) get their own spec, all others the standard one
                runtime.LocalAccessScope provider = (runtime.LocalAccessScope) object;
                // The provider resolves the current LocalContext, whose PackageManager is then
                // asked about the leanback feature.
                Context ctx = (Context) provider.currentValue(AndroidCompositionLocals_androidKt.LocalContext);
                return ctx.getPackageManager().hasSystemFeature("android.software.leanback")
                        ? Color2.leanbackSpec
                        : RevealSpec.Defaults.standard;
            }
            default: {
                ContentLayerScope state = (ContentLayerScope) object;
                DrawContextProxy proxy = state.getDrawContext();
                // The size is read before drawing so that restoreLayer gets the size the layer was
                // saved with.
                long size = proxy.getSize();
                // This save is balanced by restoreLayer in the finally block, so the clip cannot
                // leak into later drawing.
                proxy.getCanvas().save();
                try {
                    // A left edge of -3.4028235E38f, which is -Float.MAX_VALUE, and right and
                    // bottom edges of Float.MAX_VALUE leave only the top at 0 as a real bound.
                    proxy.drawContextState.clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    state.drawContent();
                } finally {
                    // Runs even when drawContent throws, so the canvas is restored on every path.
                    app.core2.CanvasStateHelper.restoreLayer(proxy, size);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
