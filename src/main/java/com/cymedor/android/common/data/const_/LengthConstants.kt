/*
 * Fixes the required length of a phone-auth one-time code.
 */
package com.cymedor.android.common.data.const_

const val PHONE_AUTH_OTP_LENGTH = 6
