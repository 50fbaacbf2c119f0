/*
 * Lists a user's relation to the military, giving each role a display label and three groupings.
 */
package com.cymedor.android.enums.military;

public enum UserRole {
    UNSET,
    SUPPORTER,
    MILITARY,
    TRAINEE,
    RECRUITER,
    ACTIVE_DUTY,
    VETERAN,
    RESERVE,
    GUARD,
    TRAINEE_GUARD,
    TRAINEE_RESERVE;

    /**
     * The three trainee roles share one label, so the label alone cannot tell them apart.
     */
    public String getDisplayName() {
        switch (this) {
            case ACTIVE_DUTY: return "Active Duty";
            case VETERAN: return "Veteran";
            case RESERVE: return "Reserve";
            case GUARD: return "Guard";
            case TRAINEE:
            case TRAINEE_GUARD:
            case TRAINEE_RESERVE: return "Joining the Military";
            case RECRUITER: return "Recruiter";
            case MILITARY: return "Military";
            case SUPPORTER: return "Family/Friend";
            case UNSET: return "Not Set";
            default: return "";
        }
    }

    /**
     * Only UNSET and SUPPORTER count as kin, so a user with no role yet is grouped with family and
     * friends.
     */
    public boolean isKin() {
        switch (this) {
            case UNSET:
            case SUPPORTER: return true;
            default: return false;
        }
    }

    /**
     * The exact complement of isKin, so RECRUITER and every trainee role count as military.
     */
    public boolean isMilitary() {
        return !isKin();
    }

    public boolean isTrainee() {
        switch (this) {
            case TRAINEE:
            case TRAINEE_GUARD:
            case TRAINEE_RESERVE: return true;
            default: return false;
        }
    }
}
