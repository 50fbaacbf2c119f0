/*
 * Holds the result of an address formatting request: a completion flag, a base id, the address and
 * a form. All four values are set once by the constructor and only read back through getters, so
 * an instance never changes after creation; toString prints every field for logging.
 */
package com.cymedor.android.model.form;

import com.cymedor.android.model.Address;

public final class AddressFormatterResponse {

    private boolean completed;
    private String baseId;
    private Address address;
    private Form form;

    public AddressFormatterResponse(boolean completed, String baseId, Address address, Form form) {
        this.completed = completed;
        this.baseId = baseId;
        this.address = address;
        this.form = form;
    }

    public Address getAddress() {
        return address;
    }

    public String getBaseId() {
        return baseId;
    }

    public Form getForm() {
        return form;
    }

    public boolean isCompleted() {
        return completed;
    }

    @Override
    public String toString() {
        return "AddressFormatterResponse{" +
                "completed=" + completed +
                ", baseId='" + baseId + '\'' +
                ", address=" + address +
                ", form=" + form +
                '}';
    }

}
