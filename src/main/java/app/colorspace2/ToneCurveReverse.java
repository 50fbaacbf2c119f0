/*
 * Curve that evaluates ToneCurves.secondaryCurve with the shared ToneCurves.secondaryParams.
 */
package app.colorspace2;

public final class ToneCurveReverse implements SystemIdInfo {
    @Override
    public double evaluate(double x) {
        return ToneCurves.secondaryCurve(ToneCurves.secondaryParams, x);
    }
}
