/*
 * Curve that evaluates ToneCurves.primaryCurve with the shared ToneCurves.primaryParams.
 */
package app.colorspace2;

public final class ToneCurveForward implements SystemIdInfo {
    @Override
    public double evaluate(double x) {
        return ToneCurves.primaryCurve(ToneCurves.primaryParams, x);
    }
}
