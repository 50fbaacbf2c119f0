/*
 * Flattens badge collections into a single list of rows, each holding either a collection title or
 * a badge, with the other field null.
 */
package com.cymedor.android.model;

import java.util.ArrayList;
import java.util.List;

public final class BadgeOrCollection {

    private Badge badge;
    private String badgeCollectionTitle;

    private BadgeOrCollection(final Badge badge,
                              final String badgeCollectionTitle) {
        this.badge = badge;
        this.badgeCollectionTitle = badgeCollectionTitle;
    }

    /**
     * Titles are added only when there is more than one collection. Two collections with 2 and 1
     * badges give title, badge, badge, title, badge, while a single collection gives just its
     * badges. An empty input gives an empty list.
     */
    public static List<BadgeOrCollection> from(final List<BadgeCollection> existingCollections) {
        final List<BadgeOrCollection> result = new ArrayList<>();

        for (final BadgeCollection badgeCollection : existingCollections) {
            if (existingCollections.size() > 1) {
                result.add(new BadgeOrCollection(null, badgeCollection.getName()));
            }
            for (final Badge badge : badgeCollection.getBadges()) {
                result.add(new BadgeOrCollection(badge, null));
            }
        }
        return result;
    }

    public Badge getBadge() {
        return badge;
    }

    public String getBadgeCollectionTitle() {
        return badgeCollectionTitle;
    }
}
