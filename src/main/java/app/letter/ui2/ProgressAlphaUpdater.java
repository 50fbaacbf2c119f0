package app.letter.ui2;

public final class ProgressAlphaUpdater implements f90.l_2 {

    public final float alpha;

    public ProgressAlphaUpdater(float f) {
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object layerScope) {
        m2.o0_2 graphicsLayerScope = (m2.o0_2) layerScope;
        // Fades in over the last 30% of the progress range.
        graphicsLayerScope.c(l90.l_2.f((this.alpha - 0.7f) / 0.3f, 0.0f, 1.0f));
        return q80.w_2.a;
    }

}
