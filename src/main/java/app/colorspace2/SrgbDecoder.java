/*
 * Curve that applies the sRGB decoding curve symmetrically around zero, plus a helper that builds
 * a single-entry Bundle.
 */
package app.colorspace2;

import android.os.Bundle;

import xf.c_2;

/**
 * - see {@link SrgbEncoder}
 */
public final class SrgbDecoder implements SystemIdInfo, c_2 {
   @Override
   public double evaluate(final double x) {
      // It decodes the magnitude and restores the sign at the end, so -0.5 decodes to minus the
      // result for 0.5.
      double _x = x < 0 ? -x : x;
      
      // Below 0.04045 the linear segment applies; otherwise the 2.4-power segment does.
      if (_x < 0.04045)
         _x = _x * 0.07739938080495357;
      else
         _x = Math.pow(0.9478672985781991 * _x + 0.05213270142180095, 2.4);
      
      return Math.copySign(_x, x);
   }
   
   /**
    * Returns a new Bundle holding exactly one string entry.
    */
   public static Bundle makeBundle(String key, String value) {
      Bundle out = new Bundle();
      out.putString(key, value);
      return out;
   }
}
