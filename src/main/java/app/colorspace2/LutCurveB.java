/*
 * Curve that delegates each evaluation to ToneCurves.secondaryCurve, using the parameter holder
 * supplied at construction.
 */
package app.colorspace2;

public final class LutCurveB implements SystemIdInfo {
    public final AutocompleteItemViewHolder curve;

    public LutCurveB(AutocompleteItemViewHolder curve) {
        this.curve = curve;
    }

    @Override
    public double evaluate(double x) {
        return ToneCurves.secondaryCurve(curve, x);
    }
}
