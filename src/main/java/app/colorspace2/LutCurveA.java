/*
 * Curve that delegates each evaluation to ToneCurves.primaryCurve, using the parameter holder
 * supplied at construction.
 */
package app.colorspace2;

public final class LutCurveA implements SystemIdInfo {
    public final AutocompleteItemViewHolder curve;

    public LutCurveA(AutocompleteItemViewHolder curve) {
        this.curve = curve;
    }

    @Override
    public double evaluate(double x) {
        return ToneCurves.primaryCurve(curve, x);
    }
}
