/*
 * Maps each gender choice to a numeric position and a label, with lookups in both directions that
 * fall back to NA.
 */
package com.cymedor.android.enums.settings;

public enum Gender {
    NA(0, "Not Specified"),
    MALE(1, "Male"),
    FEMALE(2, "Female");

    private int position;
    private String simpleName;

    Gender(int position, String simpleName) {
        this.position = position;
        this.simpleName = simpleName;
    }

    /**
     * Array order matches position, so index 1 of the array is MALE's label.
     */
    public static String[] simpleNames() {
        return new String[]{NA.simpleName, MALE.simpleName, FEMALE.simpleName};
    }

    /**
     * Case-sensitive match, so "male" gives NA; simpleName must not be null, as equals is called
     * on it.
     */
    public static Gender valueOfSimpleName(String simpleName) {
        for (Gender gender : values()) {
            if (simpleName.equals(gender.getSimpleName())) {
                return gender;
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
     * For example 2 gives FEMALE and 5 gives NA.
     */
    public static Gender valueOf(int position) {
        for (Gender gender : values()) {
            if (position == gender.getPosition()) {
                return gender;
            }
        }
        return NA;
    }
}
