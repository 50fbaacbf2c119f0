/*
 * Holds fixed web URL strings as top-level compile-time constants.
 */
package com.cymedor.android.data.constants

const val MUSTER_WAITLIST_URL = "https://hello.example/MusterWaitlist"

const val TRAVEL_URL = "https://travel.example/ivm/inbound/?refid=REFID_PLACEHOLDER&mk=MK_PLACEHOLDER"
