package com.cymedor.android.data.remote.response;

import com.cymedor.android.data.remote.response.dep.UserDepLocationJson;
import com.cymedor.android.model.Address;

/**
 * Model for a user's profile
 * as json data received from api
 */

public final class UserJsonResponse {

    /**
     * Same address caveat as UserAccountJsonResponse: this is a model Address with no validation
     * step.
     */
    public String id;
    public String fullName;
    public String firstName;
    public String lastName;
    public String avatarS;
    public String branchId;
    public Address address;
    public UserDepLocationJson depLocation;
    public String role;
    public String rank;
    public boolean connected;
}
