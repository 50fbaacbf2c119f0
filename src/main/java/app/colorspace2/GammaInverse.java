/*
 * Power-law curve that raises non-negative input to the reciprocal of a fixed exponent.
 */
package app.colorspace2;

public final class GammaInverse implements SystemIdInfo {
   public final double exponent;
   
   public GammaInverse(double exponent) {
      this.exponent = exponent;
   }
   
   @Override
   public double evaluate(double x) {
      // With exponent 2 and x = 0.25 this gives 0.5, and negative input gives 0.
      return Math.pow(x < 0 ? 0 : x, 1 / exponent);
   }
}
