package com.cymedor.android.data.remote.response;

import com.cymedor.android.model.Address;

/**
 * Model for Address
 * as json data received from api
 */
public final class AddressJsonResponse {

    public String line1;

    public String line2;

    public String city;

    public String state;

    public String zipcode;

    /**
     * Creates address json from model
     */
    public static AddressJsonResponse fromAddress(Address address) {

        // A null model gives a null response rather than an empty object.
        if (address == null)
            return null;

        // Copies each field as is, with no trimming or checks. An Address with an empty city still
        // converts, but getAddress on the result then returns null.
        AddressJsonResponse addressJsonResponse = new AddressJsonResponse();
        addressJsonResponse.line1 = address.getLine1();
        addressJsonResponse.line2 = address.getLine2();
        addressJsonResponse.city = address.getCity();
        addressJsonResponse.state = address.getState();
        addressJsonResponse.zipcode = address.getZipcode();

        return addressJsonResponse;
    }

    /**
     * Creates Address from json data
     */
    public Address getAddress() {

        //  address must contain line 1, city, state, and zip
        if (line1 == null || line1.isEmpty() ||
                city == null || city.isEmpty() ||
                state == null || state.isEmpty() ||
                zipcode == null || zipcode.isEmpty())
            return null;
        // line2 is the only optional part and may be null or empty. For example, line1 "1 Main
        // St", city "Austin", state "TX", zip "78701" with no line2 gives an Address; dropping the
        // zip gives null.
        return new Address(line1, line2, city, state, zipcode);
    }
}
