/*
 * A named, described group of badges read back through getters; toString includes the badges list
 * through the list's own toString.
 */
package com.cymedor.android.model;

import java.util.List;

public final class BadgeCollection {

    private String name;
    private String description;
    /**
     * Iterated directly by BadgeOrCollection.from, which expects it to be non-null.
     */
    private List<Badge> badges;

    public List<Badge> getBadges() {
        return badges;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "BadgeCollection{" +
                "name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", badges=" + badges +
                '}';
    }
}
