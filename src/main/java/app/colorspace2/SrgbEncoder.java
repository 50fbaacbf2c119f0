package app.colorspace2;

/**
 * sRGB transfer function encode.
 */
public final class SrgbEncoder implements SystemIdInfo {
   /**
    * It encodes the magnitude and copies the sign back, so negative inputs mirror positive ones.
    */
   @Override
   public double evaluate(final double x) {
      double _x = x < 0 ? -x : x;
      
      // Small magnitudes take the linear segment, and larger ones take the 1/2.4-power segment.
      if (_x < 0.0031308049535603718)
         _x = _x / 0.07739938080495357;
      else
         _x = (Math.pow(_x, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
      
      return Math.copySign(_x, x);
   }
}
