/*
 * Request body carrying a single Braintree payment nonce, given at construction; toString prints
 * the nonce in full.
 */
package com.cymedor.android.model;

public final class AddCardRequest {

    private String brainTreePaymentNonce;

    public AddCardRequest(String brainTreePaymentNonce) {
        this.brainTreePaymentNonce = brainTreePaymentNonce;
    }

    @Override
    public String toString() {
        return "AddCardRequest{" +
                "brainTreePaymentNonce='" + brainTreePaymentNonce + '\'' +
                '}';
    }
}
