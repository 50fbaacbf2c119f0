/*
 * Lists the service branches plus UNKNOWN, gives each a display label, and sorts them into those
 * that count as military and those with isDepEnabled.
 */
package com.cymedor.android.enums.military;

public enum UserBranch {
    UNKNOWN, NAVY, MARINES, ARMY, AIRFORCE, COASTGUARD;

    public String getDisplayName() {
        switch (this) {
            case NAVY:
                return "Navy";
            case MARINES:
                return "Marines";
            case ARMY:
                return "Army";
            case AIRFORCE:
                return "Air Force";
            case COASTGUARD:
                return "Coast Guard";
            default:
                // UNKNOWN reaches this branch, so callers get an empty label rather than null.
                return "";
        }
    }

    /**
     * AIRFORCE and COASTGUARD are military but return false here.
     */
    public boolean isDepEnabled() {
        return this == NAVY || this == MARINES || this == ARMY;
    }

    /**
     * True for every constant except UNKNOWN.
     */
    public boolean isMilitary() {
        return this == NAVY || this == MARINES || this == ARMY ||
                this == AIRFORCE || this == COASTGUARD;
    }
}
