/*
 * Gathers what the dashboard shows in one object: the active draft and its recipient, the credit
 * balance, the latest sent and reply letters, promotion and graduation lists, active writer count
 * and the next letter cut-off time.
 */
package com.cymedor.android.data.remote.response;

import java.util.List;

/**
 * Model for the user's dashboard
 * as json data received from api
 */

public final class UserDashboardJsonResponse {

    public ActiveDraftJson activeDraft;

    public static class ActiveDraftJson {
        public String id;
        public DraftRecipientJson draftRecipient;
        public String message;
        public String photoUrl;
        public long timestamp;
    }

    public static class DraftRecipientJson {
        public String recipientId;
        public String title;
        /**
         * Boxed Boolean, unlike the primitive connected in LetterUserJson, so it stays null when
         * never assigned.
         */
        public Boolean connected;
        public String fullName;
        public String firstName;
        public String lastName;
        public String abContactId;
        public AddressJsonResponse address;
    }

    /**
     * This and the other primitive ints below read 0 when never assigned.
     */
    public int userCredits;

    public LetterJsonResponse mostRecentLetter;

    public ReplyLetterJson mostRecentReplyLetter;

    public boolean taxIdentity;

    public int currentActiveWriters;

    public List<PromotionJson> promoCarousel;

    public List<GraduationJson> graduation;

    public static class GraduationJson {
        public String gradJointId;
        public String contactFname;
        public String displayText;
        public int maxNumberOfWeeks;
        public int currentWeeksUntil;
    }

    public static class PromotionJson {
        public String lightModeUrl;
        public String darkModeUrl;
        public String discountCode;
        public List<String> discountedBundles;
    }

    public CutOffTimeJson letterCutOffTime;

    public static class CutOffTimeJson {
        /**
         * Both times are strings; nothing here parses them or computes how long remains.
         */
        public String currentServerUTCtime;
        public String timeUntilNextCutoff;

    }
}
