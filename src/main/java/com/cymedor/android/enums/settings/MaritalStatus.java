/*
 * Maps each marital status to a numeric position and a display label, with lookups either way that
 * fall back to NA when nothing matches.
 */
package com.cymedor.android.enums.settings;

public enum MaritalStatus {
    NA(0, "Not Specified"),
    SINGLE(1, "Single"),
    MARRIED(2, "Married"),
    SEPARATED(3, "Separated"),
    DIVORCED(4, "Divorced");

    private int position;
    private String simpleName;

    MaritalStatus(int position, String simpleName) {
        this.position = position;
        this.simpleName = simpleName;
    }

    /**
     * Listed in position order, so the array index equals position: index 3 is "Separated".
     */
    public static String[] simpleNames() {
        return new String[]{NA.simpleName, SINGLE.simpleName, MARRIED.simpleName, SEPARATED.simpleName, DIVORCED.simpleName};
    }

    /**
     * Match is exact and case-sensitive; a null label fails with NullPointerException from the
     * equals call.
     */
    public static MaritalStatus valueOfSimpleName(String simpleName) {
        for (MaritalStatus maritalStatus : values()) {
            if (simpleName.equals(maritalStatus.getSimpleName())) {
                return maritalStatus;
            }
        }
        return NA;
    }

    public int getPosition() {
        return position;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public boolean isEmpty() {
        return this == NA;
    }

    /**
     * For example 4 gives DIVORCED, while -1 or 9 gives NA.
     */
    public static MaritalStatus valueOf(int position) {
        for (MaritalStatus maritalStatus : values()) {
            if (position == maritalStatus.getPosition()) {
                return maritalStatus;
            }
        }
        return NA;
    }
}
