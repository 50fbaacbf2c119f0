/*
 * Names the two kinds of notification: connections and letters.
 */
package com.cymedor.android.enums.notification;

public enum NotificationType {
    CONNECTION, LETTER
}
