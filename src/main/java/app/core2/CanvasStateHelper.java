package app.core2;

public final class CanvasStateHelper {
    // Restores the canvas and puts back the size saved before drawing
    public static void restoreLayer(o2.a_2.b drawContext, long size) {
        // Call this once for each o() on the canvas made before drawing.
        drawContext.a().j();
        drawContext.h(size);
    }
}
