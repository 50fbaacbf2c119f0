/*
 * Carries a gift card's sponsor, value, fee and total as strings and passes them between Android
 * components as a Parcelable, with the Parcel constructor reading the four strings in the order
 * writeToParcel writes them.
 */
package com.cymedor.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class GiftCard implements Parcelable {
  public static final Creator<GiftCard> CREATOR = new Creator<GiftCard>() {
    @Override
    public GiftCard createFromParcel(Parcel source) {
      return new GiftCard(source);
    }

    @Override
    public GiftCard[] newArray(int size) {
      return new GiftCard[size];
    }
  };
  private String sponsor;
  private String value;
  private String fee;
  private String total;

  /**
   * Sets three of the four fields; total stays null unless the instance is rebuilt by the Parcel
   * constructor.
   */
  public GiftCard(String sponsor, String value, String fee) {
    this.sponsor = sponsor;
    this.value = value;
    this.fee = fee;
  }

  public String getFee() {
    return fee;
  }

  public String getSponsor() {
    return sponsor;
  }

  public String getTotal() {
    return total;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Debug text covering all four fields, so an unset total prints as total='null'.
    return "GiftCard{"
        + "sponsor='"
        + sponsor
        + '\''
        + ", value='"
        + value
        + '\''
        + ", fee='"
        + fee
        + '\''
        + ", total='"
        + total
        + '\''
        + '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.sponsor);
    dest.writeString(this.value);
    dest.writeString(this.fee);
    dest.writeString(this.total);
  }

  protected GiftCard(Parcel in) {
    this.sponsor = in.readString();
    this.value = in.readString();
    this.fee = in.readString();
    this.total = in.readString();
  }
}
