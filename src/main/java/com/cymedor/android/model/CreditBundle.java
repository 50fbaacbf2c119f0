/*
 * Holds one purchasable bundle of credits with its display texts, an optional promotion, tax
 * details and a list of banners, and passes the whole tree between Android components as a
 * Parcelable. Prices, savings and footers are kept as preformatted strings and only the credit
 * count is numeric, so nothing here does arithmetic. Each Parcelable type writes its fields in
 * writeToParcel and reads them back in its protected Parcel constructor in the same order. The
 * outer bundle nests Promotion, Tax and each Banner, and Banner in turn nests two ColorSelector
 * values.
 */
package com.cymedor.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class CreditBundle implements Parcelable {
  /**
   * The framework calls createFromParcel when unparcelling, which hands the Parcel to the
   * protected constructor below; newArray supplies typed arrays when bundles are parcelled as an
   * array.
   */
  public static final Creator<CreditBundle> CREATOR = new Creator<CreditBundle>() {
    @Override
    public CreditBundle createFromParcel(Parcel source) {
      return new CreditBundle(source);
    }

    @Override
    public CreditBundle[] newArray(int size) {
      return new CreditBundle[size];
    }
  };

  /**
   * These fields are assigned only in the two constructors and there are no setters, so they are
   * never reassigned after construction.
   */
  private String id;
  private String title;
  private String savings;
  private int credits;
  private String price;
  private String originalPrice;
  private String totalPrice;
  private String footerOne;
  private String footerTwo;
  private String footerThree;
  private Promotion promotion;
  private Tax tax;
  private List<Banner> banners;

  /**
   * Stores each reference as given, with no null checks and no copying, so getBanners returns the
   * caller's own list object.
   */
  public CreditBundle(String id,
                      String title,
                      String savings,
                      int credits,
                      String price,
                      String originalPrice,
                      String totalPrice,
                      String footerOne,
                      String footerTwo,
                      String footerThree,
                      Promotion promotion,
                      Tax tax,
                      List<Banner> banners) {
    this.id = id;
    this.title = title;
    this.savings = savings;
    this.credits = credits;
    this.price = price;
    this.originalPrice = originalPrice;
    this.totalPrice = totalPrice;
    this.footerOne = footerOne;
    this.footerTwo = footerTwo;
    this.footerThree = footerThree;
    this.promotion = promotion;
    this.tax = tax;
    this.banners = banners;
  }

  public List<Banner> getBanners() {
    return banners;
  }

  public int getCredits() {
    return credits;
  }

  public String getFooterOne() {
    return footerOne;
  }

  public String getFooterThree() {
    return footerThree;
  }

  public String getFooterTwo() {
    return footerTwo;
  }

  public String getId() {
    return id;
  }

  public String getOriginalPrice() {
    return originalPrice;
  }

  public String getPrice() {
    return price;
  }

  public Promotion getPromotion() {
    return promotion;
  }

  public String getSavings() {
    return savings;
  }

  public Tax getTax() {
    return tax;
  }

  public String getTitle() {
    return title;
  }

  public String getTotalPrice() {
    return totalPrice;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order here is the wire format, and the Parcel constructor must read in exactly this
   * order; adding, removing or reordering a field on one side only shifts every later read into
   * the wrong field.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeString(this.title);
    dest.writeString(this.savings);
    dest.writeInt(this.credits);
    dest.writeString(this.price);
    dest.writeString(this.originalPrice);
    dest.writeString(this.totalPrice);
    dest.writeString(this.footerOne);
    dest.writeString(this.footerTwo);
    dest.writeString(this.footerThree);
    // writeParcelable records the concrete class name before the fields, so the reader needs a
    // class loader that can resolve that name to the class's CREATOR.
    dest.writeParcelable(this.promotion, flags);
    dest.writeParcelable(this.tax, flags);
    // writeTypedList writes the elements' contents without class names, which is why the reader is
    // given Banner.CREATOR rather than a class loader.
    dest.writeTypedList(this.banners);
  }

  protected CreditBundle(Parcel in) {
    this.id = in.readString();
    this.title = in.readString();
    this.savings = in.readString();
    this.credits = in.readInt();
    this.price = in.readString();
    this.originalPrice = in.readString();
    this.totalPrice = in.readString();
    this.footerOne = in.readString();
    this.footerTwo = in.readString();
    this.footerThree = in.readString();
    // Promotion's class loader lets the class name written by writeParcelable resolve to
    // Promotion.CREATOR; Tax is read the same way on the next line.
    this.promotion = in.readParcelable(Promotion.class.getClassLoader());
    this.tax = in.readParcelable(Tax.class.getClassLoader());
    this.banners = in.createTypedArrayList(Banner.CREATOR);
  }

  /**
   * Discount details for a bundle; the percentage is a display string like the rest, so no rate is
   * computed from it.
   */
  public static class Promotion implements Parcelable {
    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
      @Override
      public Promotion createFromParcel(Parcel source) {
        return new Promotion(source);
      }

      @Override
      public Promotion[] newArray(int size) {
        return new Promotion[size];
      }
    };

    private String headline;
    private String description;
    private String discountPercentage;
    private String discount;

    public Promotion(String headline,
                     String description,
                     String discountPercentage,
                     String discount) {
      this.headline = headline;
      this.description = description;
      this.discountPercentage = discountPercentage;
      this.discount = discount;
    }

    public String getDescription() {
      return description;
    }

    public String getDiscount() {
      return discount;
    }

    public String getDiscountPercentage() {
      return discountPercentage;
    }

    public String getHeadline() {
      return headline;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.headline);
      dest.writeString(this.description);
      dest.writeString(this.discountPercentage);
      dest.writeString(this.discount);
    }

    protected Promotion(Parcel in) {
      this.headline = in.readString();
      this.description = in.readString();
      this.discountPercentage = in.readString();
      this.discount = in.readString();
    }
  }

  /**
   * Tax figures for a bundle, both carried as strings; the constructor's first argument becomes
   * taxAmount.
   */
  public static class Tax implements Parcelable {
    public static final Creator<Tax> CREATOR = new Creator<Tax>() {
      @Override
      public Tax createFromParcel(Parcel source) {
        return new Tax(source);
      }

      @Override
      public Tax[] newArray(int size) {
        return new Tax[size];
      }
    };

    private String taxAmount;
    private String taxRate;

    public Tax(String taxamount, String taxRate) {
      this.taxAmount = taxamount;
      this.taxRate = taxRate;
    }

    public String getTaxAmount() {
      return taxAmount;
    }

    public String getTaxRate() {
      return taxRate;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Both values are strings, so reading them back in the wrong order would not fail but would
      // silently swap amount and rate.
      dest.writeString(this.taxAmount);
      dest.writeString(this.taxRate);
    }

    protected Tax(Parcel in) {
      this.taxAmount = in.readString();
      this.taxRate = in.readString();
    }
  }

  /**
   * Banner parcels its two ColorSelector values with writeParcelable, so ColorSelector has to
   * implement Parcelable for this to compile.
   */
  public static class Banner implements Parcelable {
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
      @Override
      public Banner createFromParcel(Parcel source) {
        return new Banner(source);
      }

      @Override
      public Banner[] newArray(int size) {
        return new Banner[size];
      }
    };

    private String title;
    private ColorSelector backgroundColorSelector;
    private ColorSelector fontColorSelector;

    public Banner(String title,
                  ColorSelector backgroundColorSelector,
                  ColorSelector fontColorSelector) {
      this.title = title;
      this.backgroundColorSelector = backgroundColorSelector;
      this.fontColorSelector = fontColorSelector;
    }

    public ColorSelector getBackgroundColorSelector() {
      return backgroundColorSelector;
    }

    public ColorSelector getFontColorSelector() {
      return fontColorSelector;
    }

    public String getTitle() {
      return title;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.title);
      dest.writeParcelable(this.backgroundColorSelector, flags);
      dest.writeParcelable(this.fontColorSelector, flags);
    }

    protected Banner(Parcel in) {
      this.title = in.readString();
      // Read background first, then font, matching the write order; a swap would exchange the two
      // colours without any error.
      this.backgroundColorSelector = in.readParcelable(ColorSelector.class.getClassLoader());
      this.fontColorSelector = in.readParcelable(ColorSelector.class.getClassLoader());
    }
  }
}
