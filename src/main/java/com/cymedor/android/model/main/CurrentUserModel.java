/*
 * Holds the signed-in user's profile as one shared, mutable object. instance() creates it lazily
 * under the class lock, and populate copies values from a UserAccount into its public fields,
 * which callers then read directly. clear drops the shared reference, so the next instance() call
 * builds a fresh object with every field null.
 */
package com.cymedor.android.model.main;

import com.cymedor.android.enums.military.UserRole;
import com.cymedor.android.enums.settings.Gender;
import com.cymedor.android.enums.settings.MaritalStatus;
import com.cymedor.android.model.MilitaryBranch;
import com.cymedor.android.model.UserAccount;

public class CurrentUserModel {
    /**
     * Null until the first instance() call, and null again after clear().
     */
    private static CurrentUserModel currentUser;
    public String mFirstName;
    public String mLastName;
    public String mAddress1;
    public String mAddress2;
    public String mCity;
    public String mState;
    public String mZipcode;
    public String mBirthday;
    public String mAvatarSmallURL;
    public Gender mGender;
    public MaritalStatus mMarital;
    public UserRole mRole;
    public MilitaryBranch mBranch;
    public String mRank;
    public String mDateRank;
    public String mServiceEntry;
    public String mServiceEnd;
    public String mBasicTraining;
    public String mPCS;
    public String mBillet;
    public String mCode;

    private CurrentUserModel() {
    }

    /**
     * A static synchronized method locks CurrentUserModel.class, the same lock clear() takes, so
     * creating the instance and clearing it cannot interleave.
     */
    public static synchronized CurrentUserModel instance() {
        if (currentUser == null) {
            currentUser = new CurrentUserModel();
        }

        return currentUser;
    }

    /**
     * Only the static reference is dropped; code still holding the old object keeps seeing its
     * values.
     */
    public void clear() {
        synchronized (CurrentUserModel.class) {
            currentUser = null;
        }
    }

    /**
     * userAccount must be non-null, since it is dereferenced on the first line.
     */
    public void populate(UserAccount userAccount) {

        mFirstName = userAccount.getFirstName();
        mLastName = userAccount.getLastName();

        // With no address, the five address fields keep whatever values an earlier populate left
        // rather than being reset.
        if (userAccount.getAddress() != null) {
            mAddress1 = userAccount.getAddress().getLine1();
            mAddress2 = userAccount.getAddress().getLine2();
            mCity = userAccount.getAddress().getCity();
            mState = userAccount.getAddress().getState();
            mZipcode = userAccount.getAddress().getZipcode();
        }

        mBirthday = userAccount.getBirthday();
        mAvatarSmallURL = userAccount.getAvatarUrl();

        mGender = userAccount.getGender();
        mMarital = userAccount.getMaritalStatus();

        mAvatarSmallURL = userAccount.getAvatarUrl();

        mRole = userAccount.getRole();
        mBranch = userAccount.getBranch();
        mRank = userAccount.getRank();
        mDateRank = userAccount.getDateOfRank();
        mServiceEntry = userAccount.getActiveServiceStartDate();
        mServiceEnd = userAccount.getActiveServiceEndDate();
        mBasicTraining = userAccount.getBasicTrainingShipDate();
        mPCS = userAccount.getPcsShipDate();
        mBillet = userAccount.getBillet();
        mCode = userAccount.getOccupation();
    }
}
