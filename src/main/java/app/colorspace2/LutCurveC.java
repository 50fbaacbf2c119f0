/*
 * Curve that delegates each evaluation to ToneCurves.primaryCurveInverse, using the parameter
 * holder supplied at construction.
 */
package app.colorspace2;

public final class LutCurveC implements SystemIdInfo {
    public final AutocompleteItemViewHolder curve;

    public LutCurveC(AutocompleteItemViewHolder curve) {
        this.curve = curve;
    }

    @Override
    public double evaluate(double x) {
        return ToneCurves.primaryCurveInverse(curve, x);
    }
}
