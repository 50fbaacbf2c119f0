/*
 * Enumerates card brands, each tied to a display name and a drawable resource id, with UNKNOWN as
 * a catch-all constant.
 */
package com.cymedor.android.model;

import androidx.annotation.Keep;

import com.cymedor.android.R;

@Keep
public enum CreditCardBrand {
  AMERICAN_EXPRESS("American Express", R.drawable.cc_brand_amex),
  DISCOVER("Discover", R.drawable.cc_brand_discover),
  DINERS_CLUB("Diners Club", R.drawable.cc_brand_diners_club),
  VISA("Visa", R.drawable.cc_brand_visa),
  MASTERCARD("MasterCard", R.drawable.cc_brand_master_card),
  UNKNOWN("Unknown", R.drawable.cc_brand_unknown);

  private String displayName;
  private int drawableResId;

  CreditCardBrand(String displayName, int drawableResId) {
    this.displayName = displayName;
    this.drawableResId = drawableResId;
  }

  /**
   * Scans values() in declaration order for an exact, case-sensitive display-name match; "Visa"
   * gives VISA, while "visa" or null gives _fallback, which may itself be null.
   */
  public static CreditCardBrand safeValueOfDisplayName(final String _displayName,
                                                       final CreditCardBrand _fallback) {
    for (final CreditCardBrand brand : values()) {
      if (brand.getDisplayName().equals(_displayName)) {
        return brand;
      }
    }

    return _fallback;
  }

  public String getDisplayName() {
    return displayName;
  }

  public int getDrawableResId() {
    return drawableResId;
  }
}
