/*
 * Piecewise curve that reads five parameters from a holder on every call: a linear part below a
 * threshold and a power part at or above it.
 */
package app.colorspace2;

public final class ParametricCurve implements SystemIdInfo {
   public ParametricCurve(AutocompleteItemViewHolder params) {
      this.params = params;
   }
   
   @Override
   public double evaluate(double x) {
      final double scale = params.scale;
      final double offset = params.offset;
      final double linearSlope = params.linearSlope;
      final double threshold = params.threshold;
      final double exponent = params.exponent;
      
      // With threshold 0.04, linearSlope 2 and x = 0.02, the linear branch gives 0.04.
      return x >= threshold ? Math.pow((scale * x + offset), exponent) : linearSlope * x;
   }
   
   public final AutocompleteItemViewHolder params;
}
