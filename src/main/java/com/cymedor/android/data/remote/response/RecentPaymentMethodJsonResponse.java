package com.cymedor.android.data.remote.response;

/**
 * Model for RecentPaymentMethod
 * as json data received from api
 */
public final class RecentPaymentMethodJsonResponse {

    public String paymentMethod;

    public PaymentDetailsJson paymentDetails;

    /**
     * Only a Stripe card is modelled here. Other details in the payload are not kept.
     */
    public static class PaymentDetailsJson {
        public CardJson stripeCard;
    }
}
