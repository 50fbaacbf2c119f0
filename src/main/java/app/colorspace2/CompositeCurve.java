/*
 * Curve that evaluates a wrapped curve's transfer function and post-processes the result.
 */
package app.colorspace2;

public final class CompositeCurve implements SystemIdInfo {
   public CompositeCurve(LayoutCoordinates curve) {
      this.curve = curve;
   }
   
   @Override
   public double evaluate(double x) {
      // The transfer result goes to l90.l_2.e together with the curve's minValue and maxValue.
      return l90.l_2.e(this.curve.transferFunction.evaluate(x), this.curve.minValue, this.curve.maxValue);
   }
   
   public final LayoutCoordinates curve;
}
