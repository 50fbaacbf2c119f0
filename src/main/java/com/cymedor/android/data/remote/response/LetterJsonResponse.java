/*
 * Describes one letter as public fields: its id, newsletter info, the creation time as a string, a
 * custom message, photo URL, status and tracker fields in raw and pretty forms, a sender, a
 * recipient and a gift card.
 */
package com.cymedor.android.data.remote.response;

/**
 * Model for a single letter
 * as json data received from api
 */

public final class LetterJsonResponse {

    public String id;

    public String newsletter;

    public String newsletterType;

    public String created_at;

    public String custom_message;

    public String photo_url;

    public String status;

    public String pretty_status;

    public String status_description;

    public String tracker_status;

    public String pretty_tracker_status;

    public String tracker_url;

    public LetterUserJson sender;

    public LetterUserJson recipient;

    public static class LetterUserJson {

        public String id;
        public String name;
        public boolean connected;
        public AddressJsonResponse address;
    }

    public GiftCardJson giftcard;

    /**
     * Value, fee and total are strings, so nothing sums them here.
     */
    public static class GiftCardJson {
        public String id;
        public String sponsor;
        public String value;
        public String fee;
        public String total;
    }
}
