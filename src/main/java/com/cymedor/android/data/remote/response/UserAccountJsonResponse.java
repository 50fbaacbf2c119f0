/*
 * Carries the signed-in user's account as public fields: names, avatar, branch, service details
 * such as rank, billet and codes, personal data, an address and a dep location. Every date,
 * including birthday and service dates, stays a string, so callers do any parsing.
 */
package com.cymedor.android.data.remote.response;

import com.cymedor.android.data.remote.response.dep.UserDepLocationJson;
import com.cymedor.android.model.Address;

/**
 * Model for the current user's account info
 * as json data received from api
 */

public final class UserAccountJsonResponse {

    public String id;
    public String fullName;
    public String firstName;
    public String lastName;
    public String avatarS;
    public String branchId;
    public String billet;
    public String gender;
    public String maritalStatus;
    public String rank;
    public Address address;
    public String role;
    public String birthday;
    public String dateOfRank;
    public String mosCode;
    public String neCode;
    public String afsCode;
    public String basicTrainingShipDate;
    public String pcsShipDate;
    public String activeServiceStartDate;
    public String activeServiceEndDate;
    public UserDepLocationJson depLocation;
}
