/*
 * Records how a payment is made: a payment type plus either a card or a charge id, passed between
 * Android components as a Parcelable. The private constructor is reached only through three
 * factories. withCard sets BRAINTREE with the card and no charge id, while withGooglePay and
 * withPayPal set their own type with a charge id and no card. setChargeId can later add or replace
 * the charge id on any of them.
 */
package com.cymedor.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class PaymentMethod implements Parcelable {
  public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
    @Override
    public PaymentMethod createFromParcel(Parcel source) {
      return new PaymentMethod(source);
    }

    @Override
    public PaymentMethod[] newArray(int size) {
      return new PaymentMethod[size];
    }
  };

  private PaymentType type;
  private Card card;
  private String chargeId;

  private PaymentMethod(PaymentType type, Card card, String chargeId) {
    this.type = type;
    this.card = card;
    this.chargeId = chargeId;
  }

  public static PaymentMethod withCard(Card _card) {
    return new PaymentMethod(PaymentType.BRAINTREE, _card, null);
  }

  public static PaymentMethod withGooglePay(String _chargeId) {
    return new PaymentMethod(PaymentType.GOOGLEPAY, null, _chargeId);
  }

  public static PaymentMethod withPayPal(String _chargeId) {
    return new PaymentMethod(PaymentType.PAYPAL, null, _chargeId);
  }

  public Card getCard() {
    return card;
  }

  public String getChargeId() {
    return chargeId;
  }

  public PaymentType getType() {
    return type;
  }

  public void setChargeId(String chargeId) {
    this.chargeId = chargeId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // type is written by enum name and restored with valueOf, so it must be non-null;
    // writeParcelable accepts the null card of the charge-id methods and reads it back as null.
    dest.writeString(this.type.name());
    dest.writeParcelable(this.card, flags);
    dest.writeString(this.chargeId);
  }

  protected PaymentMethod(Parcel in) {
    this.type = PaymentType.valueOf(in.readString());
    this.card = in.readParcelable(Card.class.getClassLoader());
    this.chargeId = in.readString();
  }
}
