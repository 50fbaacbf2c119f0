/*
 * Stores whether to show the USPS Informed Delivery info in the shared settings. The getter
 * returns true until the setter stores false or the settings are cleared.
 */
package com.cymedor.android.common.data.prefs

private val displayUSPSInformedDeliveryInfoKey = "display_usps_informed_delivery_info"

class USPSInformedDeliveryStore {
    fun getDisplayUSPSInformedDeliveryInfo(): Boolean {
        return getSettings().getBoolean(displayUSPSInformedDeliveryInfoKey, true)
    }

    fun setDisplayUSPSInformedDeliveryInfo(value: Boolean) {
        getSettings().putBoolean(displayUSPSInformedDeliveryInfoKey, value)
    }
}
