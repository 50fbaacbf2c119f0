/*
 * Stores whether the informed-delivery info should be shown, kept in its own private preferences
 * file.
 */
package com.cymedor.android.data.local

import android.content.Context
import android.content.SharedPreferences

class USPSInformedDeliveryStore(private val context: Context) {
    private val fileName = "usps_informed_delivery_prefs"
    private val displayUSPSInformedDeliveryInfoKey = "display_usps_informed_delivery_info"
    private val prefs: SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    /**
     * Defaults to true, so the info appears until setDisplayUSPSInformedDeliveryInfo(false) is
     * stored.
     */
    val displayUSPSInformedDeliveryInfo: Boolean
        get() = prefs.getBoolean(displayUSPSInformedDeliveryInfoKey, true)

    fun setDisplayUSPSInformedDeliveryInfo(value: Boolean) {
        prefs.edit().putBoolean(displayUSPSInformedDeliveryInfoKey, value).apply()
    }
}
