/*
 * Persists whether install parameters were consumed as a flag in the shared settings, reading
 * false until first set.
 */
package com.cymedor.android.common.data.prefs

private const val PARAMS_CONSUMED = "install_params_consumed"

class InstallParamStore {
    fun isInstallParamsConsumed() = getSettings().getBoolean(PARAMS_CONSUMED, false)
    fun setInstallParamsConsumed(consumed: Boolean) = getSettings().putBoolean(PARAMS_CONSUMED, consumed)
}
