/*
 * Curve that evaluates ToneCurves.secondaryCurveInverse with the shared
 * ToneCurves.secondaryParams.
 */
package app.colorspace2;

public final class ToneCurveInverse implements SystemIdInfo {
    @Override
    public double evaluate(double x) {
        return ToneCurves.secondaryCurveInverse(ToneCurves.secondaryParams, x);
    }
}
