/*
 * Defines activity-result request codes as top-level constants in the 7000 range.
 */
package com.cymedor.android.data.constants

// request codes for activity results, each one distinct
const val REQUEST_CODE_BARCODE_SCANNER = 7000
/**
 * 7001 to 7003 are not assigned in this file, so a new code can fill that gap or follow 7012.
 */
const val REQUEST_CODE_GIFT_CARD_BARCODE_SCAN = 7004
const val REQUEST_CODE_CREATE_SQUAD_ACTIVITY = 7005
const val REQUEST_CODE_SQUAD_RECIPIENT_ACTIVITY = 7006
const val REQUEST_CODE_INVITE_MEMBERS_ACTIVITY = 7007
const val REQUEST_CODE_MANAGE_MEMBERS_ACTIVITY = 7008
const val REQUEST_SQUAD_SETTINGS_ACTIVITY = 7009
const val REQUEST_SQUAD_DETAILS_ACTIVITY = 7010
const val REQUEST_EDIT_CONTACT_ACTIVITY = 7011
const val REQUEST_CONTACT_PERMISSION_AND_INFO = 7012
