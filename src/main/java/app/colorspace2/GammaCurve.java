/*
 * Power-law curve that raises non-negative input to a fixed exponent.
 */
package app.colorspace2;

public final class GammaCurve implements SystemIdInfo {
   public final double exponent;
   
   public GammaCurve(double exponent) {
      this.exponent = exponent;
   }
   
   @Override
   public double evaluate(double x) {
      // Negative input becomes 0 first, so x = -0.5 with exponent 2.2 gives 0.
      return Math.pow(x < 0 ? 0 : x, exponent);
   }
}
