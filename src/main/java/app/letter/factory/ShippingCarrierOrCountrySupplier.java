/*
 * Producer that, by the constructor's kind, returns the Letter.ShippingCarrier serial descriptor
 * for kind 0, or a newly built Country for any other kind.
 */
package app.letter.factory;

import com.cymedor.android.common.letter.model.Letter;

import country.Country;

import java.util.Locale;

import function.Producer;

public final class ShippingCarrierOrCountrySupplier implements Producer {
   public final int kind;

   public ShippingCarrierOrCountrySupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return Letter.ShippingCarrier.serialDescriptor();
         default:
            // Country entry for the "US" region
            return new Country(new Locale("", "US").getDisplayCountry(), "US",
                  String.valueOf(Country.Companion.getRegionInfo().e("US")));
      }
   }
}
