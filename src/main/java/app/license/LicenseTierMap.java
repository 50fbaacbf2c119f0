/*
 * Builds a static map once, at class load, from each LicensedFeature to the license types allowed
 * for it.
 */
package app.license;

import java.util.HashMap;

public final class LicenseTierMap {
   public static final HashMap<LicensedFeature, LicenseType[]> tierMap = new HashMap();

   static {
      LicensedFeature[] features = LicensedFeature.values();

      for(LicensedFeature feature : features) {
         // The first six entries all allow the same license types
         switch(feature.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
               tierMap.put(feature, new LicenseType[]{LicenseType.ENTERPRISE, LicenseType.UNLIMITED, LicenseType.LEGACY_ADS, LicenseType.TRIAL, LicenseType.DEVELOPER});
               break;
            // Features with ordinal 6 or above get no entry, so tierMap.get returns null for them.
            default:
               break;
         }
      }

   }
}
