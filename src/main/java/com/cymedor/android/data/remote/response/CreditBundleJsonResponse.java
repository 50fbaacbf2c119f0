/*
 * Describes one purchasable credit bundle as plain public fields: an id, title, credit count,
 * price strings, three footers, and nested banner, promotion and tax objects. Price, savings, tax
 * and total values are all kept as strings, so no arithmetic happens here.
 */
package com.cymedor.android.data.remote.response;

import java.util.List;

/**
 * Model for a single credit bundle
 * as json data received from api
 */

public final class CreditBundleJsonResponse {

    public String id;

    public List<BannerJson> banners;

    public String title;

    /**
     * Primitive int, so it reads 0 when never assigned.
     */
    public int credits;

    public PromotionJson promotion;

    public String price;

    public String originalPrice;

    public String savings;

    public String footerOne;

    public String footerTwo;

    public String footerThree;

    public TaxJson tax;

    public String total;

    /**
     * Each banner pairs a title with light and dark colour choices for its font and background.
     */
    public static class BannerJson {
        public String title;

        public ColorSelectorJson fontColor;

        public ColorSelectorJson backgroundColor;
    }

    public static class TaxJson {

        public String taxRate;

        public String taxAmount;
    }

    public static class PromotionJson {

        public String headline;

        public String description;

        public String percentage;

        public String discount;
    }
}
