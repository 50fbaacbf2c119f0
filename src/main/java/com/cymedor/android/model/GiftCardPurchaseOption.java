/*
 * Describes a gift card sold in fixed denominations and computes the texts and cost for the
 * selected one. The transient selectedIndex set by setSelection picks one entry of denominations
 * and the matching entry of feeTotals, and every value, fee, cost and description method reads
 * through it. Only the two descriptions check hasSelection; the value getters index denominations
 * directly, so setSelection needs a valid index before they are called.
 */
package com.cymedor.android.model;

import androidx.annotation.Keep;

import java.math.BigDecimal;
import java.util.List;

import pg.b_2;

public class GiftCardPurchaseOption {
  String id;
  String fee;
  @b_2(name = "fee_type") FeeType feeType;
  String provider;
  String sponsor;
  @b_2(name = "photo_url") String photoUrl;
  List<Integer> denominations;
  @b_2(name = "fee_totals") List<Double> feeTotals;
  /**
   * transient keeps the selection out of serialized form; a new instance starts at 0, the first
   * denomination, not at the unselected value -1.
   */
  private transient int selectedIndex;

  private boolean hasSelection() {
    return selectedIndex > -1;
  }

  public String getCurrencyValue() {
    return new BigDecimal(getValue()).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
  }

  public List<Integer> getDenominations() {
    return denominations;
  }

  /**
   * Takes the precomputed fee for the selected denomination from feeTotals, not from fee and
   * feeType; when that list is missing the result is "0.0".
   */
  public String getFee() {
    return String.valueOf(feeTotals == null ? 0.0 : feeTotals.get(selectedIndex));
  }

  public String getId() {
    return id;
  }

  public String getPhotoUrl() {
    return photoUrl;
  }

  public String getPrettyDescription() {
    if (hasSelection()) {
      return "$" + getValue() + " " + provider + " Gift Card";
    } else {
      return "no gift card selected";
    }
  }

  public String getProvider() {
    return provider;
  }

  /**
   * Example: value "25" and fee "1.25" give 26.25; with no feeTotals the fee is "0.0" and the cost
   * is 25.00.
   */
  public BigDecimal getPurchaseCost() {
    return new BigDecimal(getValue()).add(new BigDecimal(getFee()))
        .setScale(2, BigDecimal.ROUND_HALF_UP);
  }

  public String getPurchaseDescription() {
    if (hasSelection()) {
      // A PERCENT fee is taken as a percent of the value. Example: "5" becomes 0.05, so a $25
      // card gives 1.25, which is rounded to whole dollars as 1. A FLAT fee is the amount itself.
      BigDecimal feePercentage = new BigDecimal(fee).divide(new BigDecimal("100"),
                                                            2,
                                                            BigDecimal.ROUND_HALF_UP);
      // The percent is rounded to two places before use, so "2.5" becomes 0.03 and a $50 card
      // gives 1.50, rounded to 2, although 2.5 percent of 50 is 1.25. This fee comes from fee and
      // feeType, while getPurchaseCost uses feeTotals.
      BigDecimal fee = (feeType == FeeType.FLAT ? new BigDecimal(this.fee)
          : new BigDecimal(getValue()).multiply(feePercentage))
          .setScale(0, BigDecimal.ROUND_HALF_UP);
      return "$"
          + String.valueOf(denominations.get(selectedIndex))
          + " Gift Card"
          + " + $"
          + fee.toString()
          + " Processing Fee";
    } else {
      return "no gift card selected";
    }
  }

  public String getSponsor() {
    return sponsor;
  }

  /** @return gift card value in USD */
  public String getValue() {
    return String.valueOf(denominations.get(selectedIndex));
  }

  public void setSelection(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  @Override
  public String toString() {
    return "GiftCardPurchaseOption{"
        + "id='"
        + id
        + '\''
        + ", fee='"
        + fee
        + '\''
        + ", feeType="
        + feeType
        + ", provider='"
        + provider
        + '\''
        + ", sponsor='"
        + sponsor
        + '\''
        + ", photoUrl='"
        + photoUrl
        + '\''
        + ", denominations="
        + denominations
        + ", selectedIndex="
        + selectedIndex
        + '}';
  }

  @Keep
  enum FeeType {
    FLAT, PERCENT
  }
}
