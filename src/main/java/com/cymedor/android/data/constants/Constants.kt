/*
 * Groups app-wide keys, request codes and limits as constants in one object, with a nested
 * Defaults object holding a mask string.
 */
package com.cymedor.android.data.constants

import android.Manifest.permission.READ_CONTACTS

object Constants {
    const val EMAIL_ADDRESS = "EMAIL_ADDRESS"
    const val AUTH_LIST = "AUTH_LIST"
    const val IS_LOGIN = "IS_LOGIN"
    const val DEFAULT_COUNTRY_CODE = "1"
    const val PERMISSION_REQUEST_CODE = 42

    const val BUNDLE = "bundle"

    object Defaults {
        const val ADDRESS_MASK = "*****"
    }

    // Permissions
    const val REQUEST_NOOP = 33
    const val REQUEST_CAMERA = 0x1E0
    const val REQUEST_PERMISSIONS = 0xF0
    /**
     * Makes the array a plain static field for Java callers instead of a getter, though the array
     * itself stays mutable.
     */
    @JvmField
    val contactsPermissions = arrayOf(READ_CONTACTS)
    const val REQUEST_CONTACTS = 0x280

    const val PERMISSION_GROUP = "Permission List"
    const val MUSTER_NOTIFICATION_CHANNEL = "MUSTER_NOTIFICATION_CHANNEL"

    const val TOPIC_QA_TESTING = "MOBOT_QATEST"
    const val MESSAGE_MAX_CHARACTER_COUNT = 6000
}
